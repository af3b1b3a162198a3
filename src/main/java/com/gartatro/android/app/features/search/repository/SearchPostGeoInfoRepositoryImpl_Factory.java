/*
 * Builds SearchPostGeoInfoRepositoryImpl objects for Dagger. get takes a SearchAPI from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.search.repository;

import com.gartatro.android.app.features.searchposts.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPostGeoInfoRepositoryImpl_Factory implements Factory<SearchPostGeoInfoRepositoryImpl> {
  private final Provider<SearchAPI> searchAPIProvider;

  public SearchPostGeoInfoRepositoryImpl_Factory(Provider<SearchAPI> searchAPIProvider) {
    this.searchAPIProvider = searchAPIProvider;
  }

  @Override
  public SearchPostGeoInfoRepositoryImpl get() {
    return newInstance(searchAPIProvider.get());
  }

  /**
   * Only wraps the provider. No SearchAPI is requested until get runs.
   */
  public static SearchPostGeoInfoRepositoryImpl_Factory create(
      Provider<SearchAPI> searchAPIProvider) {
    return new SearchPostGeoInfoRepositoryImpl_Factory(searchAPIProvider);
  }

  public static SearchPostGeoInfoRepositoryImpl newInstance(SearchAPI searchAPI) {
    return new SearchPostGeoInfoRepositoryImpl(searchAPI);
  }
}
