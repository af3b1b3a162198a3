/*
 * Builds MapRendererImpl objects for Dagger from an application context provider and a String
 * provider for the Mapbox style URL. get() reads the context provider first and the style URL
 * second, then passes both to newInstance(), which calls the constructor with them in that order.
 */
package com.gartatro.android.core_new.domain.map_renderrer.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapRendererImpl_Factory implements Factory<MapRendererImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  private final Provider<String> mapBoxStyleUrlProvider;

  public MapRendererImpl_Factory(Provider<AppContextProvider> appContextProvider,
      Provider<String> mapBoxStyleUrlProvider) {
    this.appContextProvider = appContextProvider;
    this.mapBoxStyleUrlProvider = mapBoxStyleUrlProvider;
  }

  @Override
  public MapRendererImpl get() {
    // The style URL is fetched again on every get(), so each renderer receives whatever string the
    // provider returns at that moment.
    return newInstance(appContextProvider.get(), mapBoxStyleUrlProvider.get());
  }

  public static MapRendererImpl_Factory create(Provider<AppContextProvider> appContextProvider,
      Provider<String> mapBoxStyleUrlProvider) {
    return new MapRendererImpl_Factory(appContextProvider, mapBoxStyleUrlProvider);
  }

  public static MapRendererImpl newInstance(AppContextProvider appContextProvider,
      String mapBoxStyleUrl) {
    return new MapRendererImpl(appContextProvider, mapBoxStyleUrl);
  }
}
