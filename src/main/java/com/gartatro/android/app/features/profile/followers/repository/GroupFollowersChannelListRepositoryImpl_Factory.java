/*
 * Creates GroupFollowersChannelListRepositoryImpl for Dagger from a UserGroupsAPI provider. The
 * provider is stored and queried on every get call, so each call yields a new repository wrapping
 * whatever API instance the provider returns.
 */
package com.gartatro.android.app.features.profile.followers.repository;

import com.gartatro.android.app.features.profile.api.UserGroupsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupFollowersChannelListRepositoryImpl_Factory implements Factory<GroupFollowersChannelListRepositoryImpl> {
  private final Provider<UserGroupsAPI> apiProvider;

  public GroupFollowersChannelListRepositoryImpl_Factory(Provider<UserGroupsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GroupFollowersChannelListRepositoryImpl get() {
    // One provider lookup per call, with no caching in this class.
    return newInstance(apiProvider.get());
  }

  public static GroupFollowersChannelListRepositoryImpl_Factory create(
      Provider<UserGroupsAPI> apiProvider) {
    return new GroupFollowersChannelListRepositoryImpl_Factory(apiProvider);
  }

  public static GroupFollowersChannelListRepositoryImpl newInstance(UserGroupsAPI api) {
    return new GroupFollowersChannelListRepositoryImpl(api);
  }
}
