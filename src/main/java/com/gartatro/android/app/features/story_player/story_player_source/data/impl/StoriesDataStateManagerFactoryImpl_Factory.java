/*
 * Supplies StoriesDataStateManagerFactoryImpl, which takes no constructor arguments. get and
 * newInstance each build a new object, while create reuses one shared factory.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesDataStateManagerFactoryImpl_Factory implements Factory<StoriesDataStateManagerFactoryImpl> {
  @Override
  public StoriesDataStateManagerFactoryImpl get() {
    return newInstance();
  }

  public static StoriesDataStateManagerFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesDataStateManagerFactoryImpl newInstance() {
    return new StoriesDataStateManagerFactoryImpl();
  }

  // The holder delays building INSTANCE until create is first called. JVM class initialization
  // makes that step thread-safe.
  private static final class InstanceHolder {
    private static final StoriesDataStateManagerFactoryImpl_Factory INSTANCE = new StoriesDataStateManagerFactoryImpl_Factory();
  }
}
