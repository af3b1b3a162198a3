/*
 * Builds UnfollowGroupRepositoryImpl for Dagger. create keeps a provider of
 * GroupChannelActionsAPI, and each get() takes an API from it and hands it to newInstance, so
 * every call yields a new repository over whatever API the provider supplies.
 */
package com.gartatro.android.app.common.repositories.groups;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowGroupRepositoryImpl_Factory implements Factory<UnfollowGroupRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> serviceProvider;

  public UnfollowGroupRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnfollowGroupRepositoryImpl get() {
    // The provider is consulted at each call; the factory itself stores no API.
    return newInstance(serviceProvider.get());
  }

  public static UnfollowGroupRepositoryImpl_Factory create(Provider<GroupChannelActionsAPI> serviceProvider) {
    return new UnfollowGroupRepositoryImpl_Factory(serviceProvider);
  }

  public static UnfollowGroupRepositoryImpl newInstance(GroupChannelActionsAPI service) {
    return new UnfollowGroupRepositoryImpl(service);
  }
}
