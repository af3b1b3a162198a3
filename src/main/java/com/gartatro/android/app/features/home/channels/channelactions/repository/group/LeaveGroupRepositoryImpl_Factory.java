/*
 * Creates LeaveGroupRepositoryImpl objects for Dagger, each backed by a GroupChannelActionsAPI.
 * The constructor only stores a Provider for that API, and the API is fetched when get() runs, so
 * the repository is wired to whatever the Provider yields at that moment.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.group;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveGroupRepositoryImpl_Factory implements Factory<LeaveGroupRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> serviceProvider;

  public LeaveGroupRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LeaveGroupRepositoryImpl get() {
    // Every call builds a new repository, although the API object may be shared if the Provider is
    // scoped.
    return newInstance(serviceProvider.get());
  }

  public static LeaveGroupRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> serviceProvider) {
    return new LeaveGroupRepositoryImpl_Factory(serviceProvider);
  }

  public static LeaveGroupRepositoryImpl newInstance(GroupChannelActionsAPI service) {
    return new LeaveGroupRepositoryImpl(service);
  }
}
