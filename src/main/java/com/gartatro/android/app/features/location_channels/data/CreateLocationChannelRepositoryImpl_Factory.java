/*
 * Creates CreateLocationChannelRepositoryImpl for Dagger around a LocationChannelRPCAPI; the API
 * is resolved from its Provider only when get runs, and newInstance lets a caller pass an API
 * directly.
 */
package com.gartatro.android.app.features.location_channels.data;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLocationChannelRepositoryImpl_Factory implements Factory<CreateLocationChannelRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> apiProvider;

  public CreateLocationChannelRepositoryImpl_Factory(
      Provider<LocationChannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateLocationChannelRepositoryImpl get() {
    // Resolving here rather than in the constructor defers obtaining the API until a repository is
    // actually requested.
    return newInstance(apiProvider.get());
  }

  public static CreateLocationChannelRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> apiProvider) {
    return new CreateLocationChannelRepositoryImpl_Factory(apiProvider);
  }

  public static CreateLocationChannelRepositoryImpl newInstance(LocationChannelRPCAPI api) {
    return new CreateLocationChannelRepositoryImpl(api);
  }
}
