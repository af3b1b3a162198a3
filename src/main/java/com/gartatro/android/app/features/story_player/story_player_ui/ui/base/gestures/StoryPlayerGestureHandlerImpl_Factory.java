/*
 * Supplies StoryPlayerGestureHandlerImpl objects to Dagger, and the handler takes no dependencies.
 * The get and newInstance methods build a new handler on every call, while create always hands out
 * one shared factory.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures;

import dagger.internal.Factory;

public final class StoryPlayerGestureHandlerImpl_Factory implements Factory<StoryPlayerGestureHandlerImpl> {
  @Override
  public StoryPlayerGestureHandlerImpl get() {
    return newInstance();
  }

  public static StoryPlayerGestureHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryPlayerGestureHandlerImpl newInstance() {
    return new StoryPlayerGestureHandlerImpl();
  }

  /**
   * The JVM creates INSTANCE lazily, the first time create reads it, and class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final StoryPlayerGestureHandlerImpl_Factory INSTANCE = new StoryPlayerGestureHandlerImpl_Factory();
  }
}
