/*
 * Produces ChannelsToAddToMultichannelRepositoryImpl objects for Dagger, passing each one a
 * MultichannelRPCAPI drawn from the stored provider.
 */
package com.gartatro.android.app.features.collections.data.impl;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsToAddToMultichannelRepositoryImpl_Factory implements Factory<ChannelsToAddToMultichannelRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public ChannelsToAddToMultichannelRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call asks the provider again and builds a fresh repository. A null provider given to the
   * constructor surfaces here as a NullPointerException.
   */
  @Override
  public ChannelsToAddToMultichannelRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ChannelsToAddToMultichannelRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new ChannelsToAddToMultichannelRepositoryImpl_Factory(apiProvider);
  }

  public static ChannelsToAddToMultichannelRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new ChannelsToAddToMultichannelRepositoryImpl(api);
  }
}
