/*
 * Supplies CancelFollowRequestRepositoryImpl objects for Dagger, each given a
 * UserChannelActionsAPI taken from a stored Provider. Setting up the factory does not touch the
 * Provider; the API is fetched only inside get(), and whether it is shared between repositories
 * follows from how the Provider is scoped.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelFollowRequestRepositoryImpl_Factory implements Factory<CancelFollowRequestRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public CancelFollowRequestRepositoryImpl_Factory(
      Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CancelFollowRequestRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CancelFollowRequestRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new CancelFollowRequestRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Skips the Provider entirely; useful when an API object is already on hand.
   */
  public static CancelFollowRequestRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new CancelFollowRequestRepositoryImpl(service);
  }
}
