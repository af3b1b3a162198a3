/*
 * Dagger factory for ComplaintMomentCommandsViewBuilderImpl, which takes no dependencies. The
 * create method returns one shared factory, while each get or newInstance call builds a new view
 * builder.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint;

import dagger.internal.Factory;

public final class ComplaintMomentCommandsViewBuilderImpl_Factory implements Factory<ComplaintMomentCommandsViewBuilderImpl> {
  @Override
  public ComplaintMomentCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static ComplaintMomentCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplaintMomentCommandsViewBuilderImpl newInstance() {
    return new ComplaintMomentCommandsViewBuilderImpl();
  }

  /**
   * INSTANCE is initialized lazily on the first call to create, and JVM class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ComplaintMomentCommandsViewBuilderImpl_Factory INSTANCE = new ComplaintMomentCommandsViewBuilderImpl_Factory();
  }
}
