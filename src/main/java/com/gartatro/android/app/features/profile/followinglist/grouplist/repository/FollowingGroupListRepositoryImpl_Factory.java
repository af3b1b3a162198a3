/*
 * Supplies FollowingGroupListRepositoryImpl instances to Dagger through its Factory interface,
 * building each one from a GroupChannelActionsAPI pulled from the stored provider.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.repository;

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingGroupListRepositoryImpl_Factory implements Factory<FollowingGroupListRepositoryImpl> {
  private final Provider<GroupChannelActionsAPI> apiProvider;

  public FollowingGroupListRepositoryImpl_Factory(Provider<GroupChannelActionsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The API is looked up only here, on each request, not when the factory is constructed; whether
   * repositories share one API object depends on how that provider is bound.
   */
  @Override
  public FollowingGroupListRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FollowingGroupListRepositoryImpl_Factory create(
      Provider<GroupChannelActionsAPI> apiProvider) {
    return new FollowingGroupListRepositoryImpl_Factory(apiProvider);
  }

  public static FollowingGroupListRepositoryImpl newInstance(GroupChannelActionsAPI api) {
    return new FollowingGroupListRepositoryImpl(api);
  }
}
