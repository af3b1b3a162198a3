/*
 * Dagger factory for ForeignMomentCommandsFactoryImpl, which takes no dependencies. The create
 * method always returns one shared factory, and each get builds a fresh instance.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment;

import dagger.internal.Factory;

public final class ForeignMomentCommandsFactoryImpl_Factory implements Factory<ForeignMomentCommandsFactoryImpl> {
  @Override
  public ForeignMomentCommandsFactoryImpl get() {
    return newInstance();
  }

  public static ForeignMomentCommandsFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignMomentCommandsFactoryImpl newInstance() {
    return new ForeignMomentCommandsFactoryImpl();
  }

  /**
   * INSTANCE is created only when create first touches this holder, and JVM class initialization
   * guards that step.
   */
  private static final class InstanceHolder {
    private static final ForeignMomentCommandsFactoryImpl_Factory INSTANCE = new ForeignMomentCommandsFactoryImpl_Factory();
  }
}
