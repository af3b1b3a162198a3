/*
 * Supplies MultichannelByKeyRepositoryImpl instances under Dagger's Factory contract, each built
 * around a MultichannelRPCAPI taken from an injected Provider.
 */
package com.gartatro.android.app.features.collections;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultichannelByKeyRepositoryImpl_Factory implements Factory<MultichannelByKeyRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public MultichannelByKeyRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Calls the API provider every time. Whether several repositories end up sharing one API object
   * depends on how that provider is bound, not on this factory.
   */
  @Override
  public MultichannelByKeyRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static MultichannelByKeyRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new MultichannelByKeyRepositoryImpl_Factory(apiProvider);
  }

  public static MultichannelByKeyRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new MultichannelByKeyRepositoryImpl(api);
  }
}
