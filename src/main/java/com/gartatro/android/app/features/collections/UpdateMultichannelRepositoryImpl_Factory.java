/*
 * Supplies UpdateMultichannelRepositoryImpl instances under Dagger's Factory contract. It has the
 * same single dependency, a MultichannelRPCAPI provider, that
 * MultichannelByKeyRepositoryImpl_Factory uses.
 */
package com.gartatro.android.app.features.collections;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMultichannelRepositoryImpl_Factory implements Factory<UpdateMultichannelRepositoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public UpdateMultichannelRepositoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateMultichannelRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UpdateMultichannelRepositoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new UpdateMultichannelRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static entry that skips the provider and lets a caller pass a ready MultichannelRPCAPI.
   * Because get also routes through here, both paths build the repository the same way.
   */
  public static UpdateMultichannelRepositoryImpl newInstance(MultichannelRPCAPI api) {
    return new UpdateMultichannelRepositoryImpl(api);
  }
}
