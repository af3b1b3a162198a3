/*
 * Produces CreateCollectionRepositoryImpl objects for Dagger, each wrapping a MultichannelRPCAPI
 * taken from the stored provider.
 */
package com.gartatro.android.app.features.collections.data.impl;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCollectionRepositoryImpl_Factory implements Factory<CreateCollectionRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public CreateCollectionRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call builds a new repository around whatever API object the provider returns at that
   * moment, so any sharing of the API comes from the provider's binding.
   */
  @Override
  public CreateCollectionRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CreateCollectionRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new CreateCollectionRepositoryImpl_Factory(apiProvider);
  }

  public static CreateCollectionRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new CreateCollectionRepositoryImpl(api);
  }
}
