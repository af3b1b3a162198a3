/*
 * Gives Dagger GroupProfileDataRepositoryImpl instances built on GroupChannelActionsAPI. The
 * stored serviceProvider is called once per get, and its result becomes the sole constructor
 * argument. Whether profile data repositories share an API instance depends entirely on that
 * provider's binding scope.
 */
package com.gartatro.android.app.features.groups.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupProfileDataRepositoryImpl_Factory implements Factory<GroupProfileDataRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> serviceProvider;

  public GroupProfileDataRepositoryImpl_Factory(
      Provider<GroupChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GroupProfileDataRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GroupProfileDataRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> serviceProvider) {
    return new GroupProfileDataRepositoryImpl_Factory(serviceProvider);
  }

  // The parameter is named api here while the field says service; both refer to the same
  // GroupChannelActionsAPI.
  public static GroupProfileDataRepositoryImpl newInstance(GroupChannelActionsAPI api) {
    return new GroupProfileDataRepositoryImpl(api);
  }
}
