/*
 * Builds DeleteChannelsFromMultichannelRepositoryImpl objects from a provider of
 * MultichannelRPCAPI. get() takes an API object from the provider on each call and passes it to
 * newInstance, which calls the repository constructor.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteChannelsFromMultichannelRepositoryImpl_Factory implements Factory<DeleteChannelsFromMultichannelRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public DeleteChannelsFromMultichannelRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteChannelsFromMultichannelRepositoryImpl get() {
    // The provider is asked at get() time, not when the factory is built, so the API binding's
    // scope decides whether repositories share one API object.
    return newInstance(apiProvider.get());
  }

  public static DeleteChannelsFromMultichannelRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new DeleteChannelsFromMultichannelRepositoryImpl_Factory(apiProvider);
  }

  public static DeleteChannelsFromMultichannelRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new DeleteChannelsFromMultichannelRepositoryImpl(api);
  }
}
