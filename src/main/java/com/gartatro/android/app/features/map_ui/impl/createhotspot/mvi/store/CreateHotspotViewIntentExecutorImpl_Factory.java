/*
 * Builds CreateHotspotViewIntentExecutorImpl objects for Dagger from four providers stored at
 * construction. On each get() call, all four are queried in this order: dispatchers, map, map
 * filters, floating panel. The results go to newInstance, which calls the executor constructor.
 * create() is the static way to build the factory. newInstance lets code that already has the four
 * dependencies skip the providers.
 */
package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateHotspotViewIntentExecutorImpl_Factory implements Factory<CreateHotspotViewIntentExecutorImpl> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<MapFiltersInteractor> mapFiltersInteractorProvider;

  private final Provider<FloatingPanelInteractor> floatingPanelInteractorProvider;

  public CreateHotspotViewIntentExecutorImpl_Factory(
      Provider<DispatchersProvider> dispatcherProvider, Provider<MapInteractor> mapInteractorProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider,
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.mapFiltersInteractorProvider = mapFiltersInteractorProvider;
    this.floatingPanelInteractorProvider = floatingPanelInteractorProvider;
  }

  @Override
  public CreateHotspotViewIntentExecutorImpl get() {
    // Nothing is cached here, so every get() makes a new executor. Whether the four dependencies
    // are shared between executors depends only on the providers passed in.
    return newInstance(dispatcherProvider.get(), mapInteractorProvider.get(), mapFiltersInteractorProvider.get(), floatingPanelInteractorProvider.get());
  }

  public static CreateHotspotViewIntentExecutorImpl_Factory create(
      Provider<DispatchersProvider> dispatcherProvider, Provider<MapInteractor> mapInteractorProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider,
      Provider<FloatingPanelInteractor> floatingPanelInteractorProvider) {
    return new CreateHotspotViewIntentExecutorImpl_Factory(dispatcherProvider, mapInteractorProvider, mapFiltersInteractorProvider, floatingPanelInteractorProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, with no null checks here.
   */
  public static CreateHotspotViewIntentExecutorImpl newInstance(DispatchersProvider dispatcher,
      MapInteractor mapInteractor, MapFiltersInteractor mapFiltersInteractor,
      FloatingPanelInteractor floatingPanelInteractor) {
    return new CreateHotspotViewIntentExecutorImpl(dispatcher, mapInteractor, mapFiltersInteractor, floatingPanelInteractor);
  }
}
