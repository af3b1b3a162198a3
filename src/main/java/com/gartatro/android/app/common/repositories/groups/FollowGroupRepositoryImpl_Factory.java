/*
 * Builds FollowGroupRepositoryImpl for Dagger from a GroupChannelActionsAPI. create stores that
 * API's provider, and each get() fetches the API and passes it to newInstance, giving a new
 * repository per call.
 */
package com.gartatro.android.app.common.repositories.groups;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowGroupRepositoryImpl_Factory implements Factory<FollowGroupRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> serviceProvider;

  public FollowGroupRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowGroupRepositoryImpl get() {
    // The API is fetched at each call, not once in the constructor.
    return newInstance(serviceProvider.get());
  }

  public static FollowGroupRepositoryImpl_Factory create(Provider<GroupChannelActionsAPI> serviceProvider) {
    return new FollowGroupRepositoryImpl_Factory(serviceProvider);
  }

  public static FollowGroupRepositoryImpl newInstance(GroupChannelActionsAPI service) {
    return new FollowGroupRepositoryImpl(service);
  }
}
