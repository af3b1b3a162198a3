/*
 * Assembles MapBoxMapSearchRepositoryImpl objects from three Mapbox search components and a
 * DispatchersProvider. The Mapbox components are a forward SearchEngine, a
 * ReverseGeocodingSearchEngine and a HistoryDataProvider. create captures four providers, get
 * resolves them in field order on each call, and newInstance passes the results by position into
 * the constructor.
 */
package com.gartatro.android.app.features.map.repository;

import com.mapbox.search.ReverseGeocodingSearchEngine;
import com.mapbox.search.SearchEngine;
import com.mapbox.search.record.HistoryDataProvider;
import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBoxMapSearchRepositoryImpl_Factory implements Factory<MapBoxMapSearchRepositoryImpl> {
  private final Provider<SearchEngine> searchEngineProvider;

  private final Provider<ReverseGeocodingSearchEngine> reverseGeocodingSearchEngineProvider;

  /**
   * Holds a Provider of HistoryDataProvider and is resolved in get after the two search engines.
   * The newInstance parameter with the same name is the resolved HistoryDataProvider, not this
   * provider.
   */
  private final Provider<HistoryDataProvider> historyDataProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public MapBoxMapSearchRepositoryImpl_Factory(Provider<SearchEngine> searchEngineProvider,
      Provider<ReverseGeocodingSearchEngine> reverseGeocodingSearchEngineProvider,
      Provider<HistoryDataProvider> historyDataProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.searchEngineProvider = searchEngineProvider;
    this.reverseGeocodingSearchEngineProvider = reverseGeocodingSearchEngineProvider;
    this.historyDataProvider = historyDataProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MapBoxMapSearchRepositoryImpl get() {
    // Resolves the search engine, the reverse geocoding engine, the history data provider and the
    // dispatchers provider, in that order. A failure in any one of them aborts the whole
    // construction.
    return newInstance(searchEngineProvider.get(), reverseGeocodingSearchEngineProvider.get(), historyDataProvider.get(), dispatchersProvider.get());
  }

  public static MapBoxMapSearchRepositoryImpl_Factory create(
      Provider<SearchEngine> searchEngineProvider,
      Provider<ReverseGeocodingSearchEngine> reverseGeocodingSearchEngineProvider,
      Provider<HistoryDataProvider> historyDataProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new MapBoxMapSearchRepositoryImpl_Factory(searchEngineProvider, reverseGeocodingSearchEngineProvider, historyDataProvider, dispatchersProvider);
  }

  /**
   * The constructor receives the Mapbox components together with the dispatchers they will run
   * under, so all four must be available before a repository can exist.
   */
  public static MapBoxMapSearchRepositoryImpl newInstance(SearchEngine searchEngine,
      ReverseGeocodingSearchEngine reverseGeocodingSearchEngine,
      HistoryDataProvider historyDataProvider, DispatchersProvider dispatchersProvider) {
    return new MapBoxMapSearchRepositoryImpl(searchEngine, reverseGeocodingSearchEngine, historyDataProvider, dispatchersProvider);
  }
}
