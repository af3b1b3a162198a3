/*
 * Builds HotspotsLocalMediatorImpl objects for injection by taking a HotspotsStateManager and a
 * HotspotsReducer from two providers and passing them to the constructor. The injection graph
 * calls create once with the providers, then calls get each time it needs an instance. newInstance
 * does the construction for get, and callers that already hold both collaborators can call it
 * directly.
 */
package com.gartatro.android.app.features.map.data_holder.impl;

import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsReducer;
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsLocalMediatorImpl_Factory implements Factory<HotspotsLocalMediatorImpl> {
  /**
   * Holds a provider, not a state manager, so nothing is resolved until get runs; the provider's
   * own scoping decides whether repeated calls share one state manager.
   */
  private final Provider<HotspotsStateManager> hotspotsStateManagerProvider;

  private final Provider<HotspotsReducer> hotspotsReducerProvider;

  public HotspotsLocalMediatorImpl_Factory(
      Provider<HotspotsStateManager> hotspotsStateManagerProvider,
      Provider<HotspotsReducer> hotspotsReducerProvider) {
    this.hotspotsStateManagerProvider = hotspotsStateManagerProvider;
    this.hotspotsReducerProvider = hotspotsReducerProvider;
  }

  @Override
  public HotspotsLocalMediatorImpl get() {
    // Resolves the state manager first and the reducer second, matching the constructor's
    // parameter order.
    return newInstance(hotspotsStateManagerProvider.get(), hotspotsReducerProvider.get());
  }

  public static HotspotsLocalMediatorImpl_Factory create(
      Provider<HotspotsStateManager> hotspotsStateManagerProvider,
      Provider<HotspotsReducer> hotspotsReducerProvider) {
    return new HotspotsLocalMediatorImpl_Factory(hotspotsStateManagerProvider, hotspotsReducerProvider);
  }

  public static HotspotsLocalMediatorImpl newInstance(HotspotsStateManager hotspotsStateManager,
      HotspotsReducer hotspotsReducer) {
    return new HotspotsLocalMediatorImpl(hotspotsStateManager, hotspotsReducer);
  }
}
