/*
 * Supplies MomentsDataStateManagerFactoryImpl, which takes no constructor arguments. get and
 * newInstance each build a new object, while create reuses one factory.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsDataStateManagerFactoryImpl_Factory implements Factory<MomentsDataStateManagerFactoryImpl> {
  @Override
  public MomentsDataStateManagerFactoryImpl get() {
    return newInstance();
  }

  public static MomentsDataStateManagerFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentsDataStateManagerFactoryImpl newInstance() {
    return new MomentsDataStateManagerFactoryImpl();
  }

  // The holder delays building INSTANCE until create is first called. JVM class initialization
  // makes that step thread-safe.
  private static final class InstanceHolder {
    private static final MomentsDataStateManagerFactoryImpl_Factory INSTANCE = new MomentsDataStateManagerFactoryImpl_Factory();
  }
}
