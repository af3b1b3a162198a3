/*
 * Builds MapSearchInteractorImpl objects from a MapSearchRepository, a HotspotsSourceFactory and a
 * MapInteractor, each taken from its own provider. create stores the providers, get resolves all
 * three on every call, and newInstance passes them by position to the constructor.
 */
package com.gartatro.android.app.features.map_domain.impl;

import com.gartatro.android.app.features.map_domain.domain.HotspotsSourceFactory;
import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSearchInteractorImpl_Factory implements Factory<MapSearchInteractorImpl> {
  private final Provider<MapSearchRepository> mapSearchRepositoryProvider;

  private final Provider<HotspotsSourceFactory> hotspotsFactoryProvider;

  /**
   * Typed as the MapInteractor interface, so resolving it builds whatever implementation the graph
   * binds, along with all of that implementation's dependencies.
   */
  private final Provider<MapInteractor> mapInteractorProvider;

  public MapSearchInteractorImpl_Factory(
      Provider<MapSearchRepository> mapSearchRepositoryProvider,
      Provider<HotspotsSourceFactory> hotspotsFactoryProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    this.mapSearchRepositoryProvider = mapSearchRepositoryProvider;
    this.hotspotsFactoryProvider = hotspotsFactoryProvider;
    this.mapInteractorProvider = mapInteractorProvider;
  }

  @Override
  public MapSearchInteractorImpl get() {
    // Resolves the repository, then the hotspots factory, then the map interactor. The map
    // interactor is the most expensive of the three because it drags in its own dependency tree.
    return newInstance(mapSearchRepositoryProvider.get(), hotspotsFactoryProvider.get(), mapInteractorProvider.get());
  }

  public static MapSearchInteractorImpl_Factory create(
      Provider<MapSearchRepository> mapSearchRepositoryProvider,
      Provider<HotspotsSourceFactory> hotspotsFactoryProvider,
      Provider<MapInteractor> mapInteractorProvider) {
    return new MapSearchInteractorImpl_Factory(mapSearchRepositoryProvider, hotspotsFactoryProvider, mapInteractorProvider);
  }

  /**
   * Callers that already hold a MapInteractor can build a search interactor here without involving
   * any providers.
   */
  public static MapSearchInteractorImpl newInstance(MapSearchRepository mapSearchRepository,
      HotspotsSourceFactory hotspotsFactory, MapInteractor mapInteractor) {
    return new MapSearchInteractorImpl(mapSearchRepository, hotspotsFactory, mapInteractor);
  }
}
