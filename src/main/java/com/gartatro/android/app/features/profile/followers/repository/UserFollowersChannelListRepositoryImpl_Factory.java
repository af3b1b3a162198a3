/*
 * Creates UserFollowersChannelListRepositoryImpl for Dagger from a UserAPI provider, following the
 * same pattern as the group repository factory but depending on UserAPI.
 */
package com.gartatro.android.app.features.profile.followers.repository;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFollowersChannelListRepositoryImpl_Factory implements Factory<UserFollowersChannelListRepositoryImpl> {
  private final Provider<UserAPI> apiProvider;

  public UserFollowersChannelListRepositoryImpl_Factory(Provider<UserAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserFollowersChannelListRepositoryImpl get() {
    // Each call asks the provider for the API again and wraps it in a new repository, so this
    // factory keeps no repository instance of its own.
    return newInstance(apiProvider.get());
  }

  public static UserFollowersChannelListRepositoryImpl_Factory create(
      Provider<UserAPI> apiProvider) {
    return new UserFollowersChannelListRepositoryImpl_Factory(apiProvider);
  }

  public static UserFollowersChannelListRepositoryImpl newInstance(UserAPI api) {
    return new UserFollowersChannelListRepositoryImpl(api);
  }
}
