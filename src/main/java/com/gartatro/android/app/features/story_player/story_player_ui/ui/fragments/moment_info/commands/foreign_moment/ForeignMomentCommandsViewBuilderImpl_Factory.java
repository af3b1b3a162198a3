/*
 * Dagger factory for ForeignMomentCommandsViewBuilderImpl, which takes no dependencies. The create
 * method returns a single shared factory, while get and newInstance construct a new view builder
 * each time.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment;

import dagger.internal.Factory;

public final class ForeignMomentCommandsViewBuilderImpl_Factory implements Factory<ForeignMomentCommandsViewBuilderImpl> {
  @Override
  public ForeignMomentCommandsViewBuilderImpl get() {
    return newInstance();
  }

  public static ForeignMomentCommandsViewBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignMomentCommandsViewBuilderImpl newInstance() {
    return new ForeignMomentCommandsViewBuilderImpl();
  }

  /**
   * INSTANCE is initialized lazily on the first access from create, and JVM class-loading rules
   * keep that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ForeignMomentCommandsViewBuilderImpl_Factory INSTANCE = new ForeignMomentCommandsViewBuilderImpl_Factory();
  }
}
