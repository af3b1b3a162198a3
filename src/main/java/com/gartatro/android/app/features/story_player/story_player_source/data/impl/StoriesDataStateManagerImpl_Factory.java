/*
 * Supplies StoriesDataStateManagerImpl, which has a no-argument constructor. create always returns
 * the shared factory, and get builds a new manager on each call.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesDataStateManagerImpl_Factory implements Factory<StoriesDataStateManagerImpl> {
  @Override
  public StoriesDataStateManagerImpl get() {
    return newInstance();
  }

  public static StoriesDataStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesDataStateManagerImpl newInstance() {
    return new StoriesDataStateManagerImpl();
  }

  // INSTANCE is created lazily, when create first loads this holder, and only once across threads.
  private static final class InstanceHolder {
    private static final StoriesDataStateManagerImpl_Factory INSTANCE = new StoriesDataStateManagerImpl_Factory();
  }
}
