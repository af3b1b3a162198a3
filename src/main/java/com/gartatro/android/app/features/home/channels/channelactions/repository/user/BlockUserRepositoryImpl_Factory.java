/*
 * Builds BlockUserRepositoryImpl objects for Dagger on top of a UserChannelActionsAPI. The factory
 * keeps just a Provider for that API and calls it on every get(), so each request yields a new
 * repository whose API comes from the Provider's binding.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserRepositoryImpl_Factory implements Factory<BlockUserRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public BlockUserRepositoryImpl_Factory(Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlockUserRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static BlockUserRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new BlockUserRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * A static route that takes the API directly, with no Provider involved.
   */
  public static BlockUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new BlockUserRepositoryImpl(service);
  }
}
