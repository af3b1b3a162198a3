/*
 * Builds MapSearchViewIntentExecutorImpl for Dagger from six providers: two interactors, a
 * dispatchers provider and three content builders. create captures the providers. get pulls one
 * value from each in constructor order and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get yields a new executor.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store;

import com.gartatro.android.app.features.map_domain.domain.MapInteractor;
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchContentBuilder;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchHotspotsViewContentBuilder;
import com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders.MapSearchItemsContentBuilder;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSearchViewIntentExecutorImpl_Factory implements Factory<MapSearchViewIntentExecutorImpl> {
  /**
   * Each field holds a provider, not a value, so resolving a dependency waits until get is called.
   */
  private final Provider<MapSearchInteractor> mapSearchInteractorProvider;

  private final Provider<MapInteractor> mapInteractorProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  /**
   * The three content-builder providers follow the interactors and the dispatchers provider; this
   * order matches both the constructor parameters and the executor's constructor arguments.
   */
  private final Provider<MapSearchHotspotsViewContentBuilder> hotspotsViewContentBuilderProvider;

  private final Provider<MapSearchItemsContentBuilder> searchItemsContentBuilderProvider;

  private final Provider<MapSearchContentBuilder> mapSearchContentBuilderProvider;

  /**
   * Stores the six providers without calling them, so building this factory triggers no dependency
   * construction.
   */
  public MapSearchViewIntentExecutorImpl_Factory(
      Provider<MapSearchInteractor> mapSearchInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapSearchHotspotsViewContentBuilder> hotspotsViewContentBuilderProvider,
      Provider<MapSearchItemsContentBuilder> searchItemsContentBuilderProvider,
      Provider<MapSearchContentBuilder> mapSearchContentBuilderProvider) {
    this.mapSearchInteractorProvider = mapSearchInteractorProvider;
    this.mapInteractorProvider = mapInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.hotspotsViewContentBuilderProvider = hotspotsViewContentBuilderProvider;
    this.searchItemsContentBuilderProvider = searchItemsContentBuilderProvider;
    this.mapSearchContentBuilderProvider = mapSearchContentBuilderProvider;
  }

  @Override
  public MapSearchViewIntentExecutorImpl get() {
    // Java evaluates the six provider calls left to right, so if one get throws, the ones before
    // it have already been resolved and no executor is built.
    return newInstance(mapSearchInteractorProvider.get(), mapInteractorProvider.get(), dispatcherProvider.get(), hotspotsViewContentBuilderProvider.get(), searchItemsContentBuilderProvider.get(), mapSearchContentBuilderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call,
   * unlike the no-argument factories that share one instance.
   */
  public static MapSearchViewIntentExecutorImpl_Factory create(
      Provider<MapSearchInteractor> mapSearchInteractorProvider,
      Provider<MapInteractor> mapInteractorProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<MapSearchHotspotsViewContentBuilder> hotspotsViewContentBuilderProvider,
      Provider<MapSearchItemsContentBuilder> searchItemsContentBuilderProvider,
      Provider<MapSearchContentBuilder> mapSearchContentBuilderProvider) {
    return new MapSearchViewIntentExecutorImpl_Factory(mapSearchInteractorProvider, mapInteractorProvider, dispatcherProvider, hotspotsViewContentBuilderProvider, searchItemsContentBuilderProvider, mapSearchContentBuilderProvider);
  }

  /**
   * Bypasses the providers when the caller already has the six values; the argument order mirrors
   * the executor's constructor.
   */
  public static MapSearchViewIntentExecutorImpl newInstance(
      MapSearchInteractor mapSearchInteractor, MapInteractor mapInteractor,
      DispatchersProvider dispatcherProvider,
      MapSearchHotspotsViewContentBuilder hotspotsViewContentBuilder,
      MapSearchItemsContentBuilder searchItemsContentBuilder,
      MapSearchContentBuilder mapSearchContentBuilder) {
    return new MapSearchViewIntentExecutorImpl(mapSearchInteractor, mapInteractor, dispatcherProvider, hotspotsViewContentBuilder, searchItemsContentBuilder, mapSearchContentBuilder);
  }
}
