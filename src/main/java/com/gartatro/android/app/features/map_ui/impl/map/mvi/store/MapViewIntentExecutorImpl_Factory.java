/*
 * Builds MapViewIntentExecutorImpl from six dependencies: map and filter interactors, a map
 * content builder, dispatchers, current location and a hotspot-selector content builder. create
 * only wraps six Providers. get asks each one once and forwards the values to newInstance, which
 * passes them to the constructor in the same fixed order. All six parameter types differ, so a
 * mismatch between these orders fails at compile time rather than at run time.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_ui.data.CurrentLocationInteractor;
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.HotspotSelectorContentBuilder;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewIntentExecutorImpl_Factory implements Factory<MapViewIntentExecutorImpl> {
  private final Provider<MapInteractor> mapInteractorProvider;

  /**
   * This is typed by the MapContentBuilder interface, so the graph's binding for that interface
   * decides which builder the executor gets.
   */
  private final Provider<MapContentBuilder> mapContentBuilderProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<CurrentLocationInteractor> currentLocationInteractorProvider;

  private final Provider<HotspotSelectorContentBuilder> hotspotSelectorContentBuilderProvider;

  private final Provider<MapFiltersInteractor> mapFiltersInteractorProvider;

  public MapViewIntentExecutorImpl_Factory(Provider<MapInteractor> mapInteractorProvider,
      Provider<MapContentBuilder> mapContentBuilderProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<CurrentLocationInteractor> currentLocationInteractorProvider,
      Provider<HotspotSelectorContentBuilder> hotspotSelectorContentBuilderProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider) {
    this.mapInteractorProvider = mapInteractorProvider;
    this.mapContentBuilderProvider = mapContentBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentLocationInteractorProvider = currentLocationInteractorProvider;
    this.hotspotSelectorContentBuilderProvider = hotspotSelectorContentBuilderProvider;
    this.mapFiltersInteractorProvider = mapFiltersInteractorProvider;
  }

  @Override
  public MapViewIntentExecutorImpl get() {
    // All six providers are called in argument order on each call and nothing is cached, so every
    // get returns a new executor. If any provider throws, the exception propagates and no executor
    // is made.
    return newInstance(mapInteractorProvider.get(), mapContentBuilderProvider.get(), dispatcherProvider.get(), currentLocationInteractorProvider.get(), hotspotSelectorContentBuilderProvider.get(), mapFiltersInteractorProvider.get());
  }

  public static MapViewIntentExecutorImpl_Factory create(
      Provider<MapInteractor> mapInteractorProvider,
      Provider<MapContentBuilder> mapContentBuilderProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<CurrentLocationInteractor> currentLocationInteractorProvider,
      Provider<HotspotSelectorContentBuilder> hotspotSelectorContentBuilderProvider,
      Provider<MapFiltersInteractor> mapFiltersInteractorProvider) {
    return new MapViewIntentExecutorImpl_Factory(mapInteractorProvider, mapContentBuilderProvider, dispatcherProvider, currentLocationInteractorProvider, hotspotSelectorContentBuilderProvider, mapFiltersInteractorProvider);
  }

  /**
   * This lets callers that already hold all six objects build the executor without Providers; the
   * arguments are not null-checked here.
   */
  public static MapViewIntentExecutorImpl newInstance(MapInteractor mapInteractor,
      MapContentBuilder mapContentBuilder, DispatchersProvider dispatcherProvider,
      CurrentLocationInteractor currentLocationInteractor,
      HotspotSelectorContentBuilder hotspotSelectorContentBuilder,
      MapFiltersInteractor mapFiltersInteractor) {
    return new MapViewIntentExecutorImpl(mapInteractor, mapContentBuilder, dispatcherProvider, currentLocationInteractor, hotspotSelectorContentBuilder, mapFiltersInteractor);
  }
}
