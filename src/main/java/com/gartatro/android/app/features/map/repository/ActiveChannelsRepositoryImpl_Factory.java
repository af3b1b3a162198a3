/*
 * Produces ActiveChannelsRepositoryImpl objects by taking a LocationChannelRPCAPI from its one
 * provider and passing it to the constructor. create wraps the provider, get resolves it on each
 * call, and newInstance does the construction for both paths.
 */
package com.gartatro.android.app.features.map.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveChannelsRepositoryImpl_Factory implements Factory<ActiveChannelsRepositoryImpl> {
  private final Provider<LocationChannelRPCAPI> apiProvider;

  public ActiveChannelsRepositoryImpl_Factory(Provider<LocationChannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActiveChannelsRepositoryImpl get() {
    // The API provider is asked again on every call, so each repository gets whatever API instance
    // the provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static ActiveChannelsRepositoryImpl_Factory create(
      Provider<LocationChannelRPCAPI> apiProvider) {
    return new ActiveChannelsRepositoryImpl_Factory(apiProvider);
  }

  public static ActiveChannelsRepositoryImpl newInstance(LocationChannelRPCAPI api) {
    return new ActiveChannelsRepositoryImpl(api);
  }
}
