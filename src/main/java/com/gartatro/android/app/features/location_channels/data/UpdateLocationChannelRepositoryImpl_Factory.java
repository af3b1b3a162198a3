/*
 * Produces UpdateLocationChannelRepositoryImpl for Dagger from a LocationChannelRPCAPI Provider,
 * following the same pattern as the create and get-by-key repository factories beside it.
 */
package com.gartatro.android.app.features.location_channels.data;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocationChannelRepositoryImpl_Factory implements Factory<UpdateLocationChannelRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> apiProvider;

  public UpdateLocationChannelRepositoryImpl_Factory(
      Provider<LocationChannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateLocationChannelRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UpdateLocationChannelRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> apiProvider) {
    return new UpdateLocationChannelRepositoryImpl_Factory(apiProvider);
  }

  public static UpdateLocationChannelRepositoryImpl newInstance(LocationChannelRPCAPI api) {
    // The static form skips the Provider, so a caller already holding an API can build the
    // repository without Dagger.
    return new UpdateLocationChannelRepositoryImpl(api);
  }
}
