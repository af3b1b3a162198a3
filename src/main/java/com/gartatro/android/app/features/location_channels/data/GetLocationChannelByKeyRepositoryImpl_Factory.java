/*
 * Supplies GetLocationChannelByKeyRepositoryImpl to Dagger by wrapping a LocationChannelRPCAPI
 * Provider; each get asks the provider for an API and hands it to a new repository.
 */
package com.gartatro.android.app.features.location_channels.data;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationChannelByKeyRepositoryImpl_Factory implements Factory<GetLocationChannelByKeyRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> apiProvider;

  public GetLocationChannelByKeyRepositoryImpl_Factory(
      Provider<LocationChannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetLocationChannelByKeyRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GetLocationChannelByKeyRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> apiProvider) {
    // A fresh factory per call; unlike the no-argument factories there is no shared instance,
    // because each one holds its own provider.
    return new GetLocationChannelByKeyRepositoryImpl_Factory(apiProvider);
  }

  public static GetLocationChannelByKeyRepositoryImpl newInstance(LocationChannelRPCAPI api) {
    return new GetLocationChannelByKeyRepositoryImpl(api);
  }
}
