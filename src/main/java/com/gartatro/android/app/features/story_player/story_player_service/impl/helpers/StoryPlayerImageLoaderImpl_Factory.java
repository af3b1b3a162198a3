/*
 * Supplies StoryPlayerImageLoaderImpl objects, which take no dependencies. create always returns
 * one shared factory, while get builds a new loader each time.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.helpers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryPlayerImageLoaderImpl_Factory implements Factory<StoryPlayerImageLoaderImpl> {
  @Override
  public StoryPlayerImageLoaderImpl get() {
    return newInstance();
  }

  public static StoryPlayerImageLoaderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoryPlayerImageLoaderImpl newInstance() {
    return new StoryPlayerImageLoaderImpl();
  }

  // The JVM initializes this holder only when create first touches it, so INSTANCE is created
  // lazily and exactly once across threads.
  private static final class InstanceHolder {
    private static final StoryPlayerImageLoaderImpl_Factory INSTANCE = new StoryPlayerImageLoaderImpl_Factory();
  }
}
