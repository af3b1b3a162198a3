/*
 * Creates HotspotsRepositoryImpl objects from a LocationChannelRPCAPI supplied by a single
 * provider. It takes the same API type as the active-channels factory but builds a different
 * repository class.
 */
package com.gartatro.android.app.features.map.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsRepositoryImpl_Factory implements Factory<HotspotsRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> apiProvider;

  public HotspotsRepositoryImpl_Factory(Provider<LocationChannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HotspotsRepositoryImpl get() {
    // Resolving the provider here, and not in the constructor, delays obtaining the API until a
    // repository is actually requested.
    return newInstance(apiProvider.get());
  }

  public static HotspotsRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> apiProvider) {
    return new HotspotsRepositoryImpl_Factory(apiProvider);
  }

  public static HotspotsRepositoryImpl newInstance(LocationChannelRPCAPI api) {
    return new HotspotsRepositoryImpl(api);
  }
}
