/*
 * Produces AddChannelsToMultichannelRepositoryImpl objects for Dagger, wiring in a
 * MultichannelRPCAPI taken from the stored provider each time get() runs.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChannelsToMultichannelRepositoryImpl_Factory implements Factory<AddChannelsToMultichannelRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public AddChannelsToMultichannelRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddChannelsToMultichannelRepositoryImpl get() {
    // A new repository is built on every call; the API object may still be shared, depending on
    // the provider's scoping.
    return newInstance(apiProvider.get());
  }

  public static AddChannelsToMultichannelRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new AddChannelsToMultichannelRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Allows direct construction with an API object already in hand, skipping the provider.
   */
  public static AddChannelsToMultichannelRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new AddChannelsToMultichannelRepositoryImpl(api);
  }
}
