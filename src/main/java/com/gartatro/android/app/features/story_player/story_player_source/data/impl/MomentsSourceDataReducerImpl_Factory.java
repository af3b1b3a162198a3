/*
 * Supplies MomentsSourceDataReducerImpl, which takes no dependencies. create returns one shared
 * factory, and get or newInstance build a new reducer each call.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsSourceDataReducerImpl_Factory implements Factory<MomentsSourceDataReducerImpl> {
  @Override
  public MomentsSourceDataReducerImpl get() {
    return newInstance();
  }

  public static MomentsSourceDataReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentsSourceDataReducerImpl newInstance() {
    return new MomentsSourceDataReducerImpl();
  }

  // The holder creates INSTANCE only when create first loads it. The JVM runs that initialization
  // once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final MomentsSourceDataReducerImpl_Factory INSTANCE = new MomentsSourceDataReducerImpl_Factory();
  }
}
