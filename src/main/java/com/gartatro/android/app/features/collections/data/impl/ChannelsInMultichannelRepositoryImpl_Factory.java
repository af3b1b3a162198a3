/*
 * Produces ChannelsInMultichannelRepositoryImpl objects for Dagger, each built around a
 * MultichannelRPCAPI taken from the stored provider.
 */
package com.gartatro.android.app.features.collections.data.impl;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsInMultichannelRepositoryImpl_Factory implements Factory<ChannelsInMultichannelRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public ChannelsInMultichannelRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is asked on every call and a new repository is made each time. Repositories
   * therefore share an API object only when the provider returns the same one.
   */
  @Override
  public ChannelsInMultichannelRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ChannelsInMultichannelRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new ChannelsInMultichannelRepositoryImpl_Factory(apiProvider);
  }

  public static ChannelsInMultichannelRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new ChannelsInMultichannelRepositoryImpl(api);
  }
}
