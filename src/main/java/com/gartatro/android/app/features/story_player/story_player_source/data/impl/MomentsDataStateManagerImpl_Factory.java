/*
 * Supplies MomentsDataStateManagerImpl, which has a no-argument constructor. create always returns
 * the shared factory, and get builds a new manager on each call.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsDataStateManagerImpl_Factory implements Factory<MomentsDataStateManagerImpl> {
  @Override
  public MomentsDataStateManagerImpl get() {
    return newInstance();
  }

  public static MomentsDataStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentsDataStateManagerImpl newInstance() {
    return new MomentsDataStateManagerImpl();
  }

  // INSTANCE is created lazily, when create first loads this holder, and only once across threads.
  private static final class InstanceHolder {
    private static final MomentsDataStateManagerImpl_Factory INSTANCE = new MomentsDataStateManagerImpl_Factory();
  }
}
