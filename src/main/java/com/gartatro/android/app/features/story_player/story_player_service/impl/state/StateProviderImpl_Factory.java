/*
 * Supplies StateProviderImpl objects, which take no dependencies. create returns the one shared
 * factory, and get makes a new state provider on each call.
 */
package com.gartatro.android.app.features.story_player.story_player_service.impl.state;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateProviderImpl_Factory implements Factory<StateProviderImpl> {
  @Override
  public StateProviderImpl get() {
    return newInstance();
  }

  public static StateProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateProviderImpl newInstance() {
    return new StateProviderImpl();
  }

  // Loaded only when create first runs, and initialized once by the JVM.
  private static final class InstanceHolder {
    private static final StateProviderImpl_Factory INSTANCE = new StateProviderImpl_Factory();
  }
}
