/*
 * Builds FollowingChannelListRepositoryImpl objects for Dagger around a UserAPI; each get call
 * resolves the held provider and constructs a new repository with it.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.repository;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingChannelListRepositoryImpl_Factory implements Factory<FollowingChannelListRepositoryImpl> {
  private final Provider<UserAPI> apiProvider;

  public FollowingChannelListRepositoryImpl_Factory(Provider<UserAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FollowingChannelListRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Returns a new factory on each call, each keeping the provider it was given.
   */
  public static FollowingChannelListRepositoryImpl_Factory create(Provider<UserAPI> apiProvider) {
    return new FollowingChannelListRepositoryImpl_Factory(apiProvider);
  }

  public static FollowingChannelListRepositoryImpl newInstance(UserAPI api) {
    return new FollowingChannelListRepositoryImpl(api);
  }
}
