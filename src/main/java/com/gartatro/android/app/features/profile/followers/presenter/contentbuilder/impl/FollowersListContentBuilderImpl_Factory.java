/*
 * Builds FollowersListContentBuilderImpl for Dagger from a FollowerActionBuilder and the
 * UserInfoSharedPreferences. The factory stores the providers, not the objects, so each get call
 * resolves both again and constructs a new content builder. Whether those two dependencies are
 * shared between builders depends on how their providers are scoped.
 */
package com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.impl;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowerActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowersListContentBuilderImpl_Factory implements Factory<FollowersListContentBuilderImpl> {
  private final Provider<FollowerActionBuilder> followerActionBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public FollowersListContentBuilderImpl_Factory(
      Provider<FollowerActionBuilder> followerActionBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.followerActionBuilderProvider = followerActionBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public FollowersListContentBuilderImpl get() {
    // Providers are read in constructor argument order: the action builder first, then the
    // preferences.
    return newInstance(followerActionBuilderProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static FollowersListContentBuilderImpl_Factory create(
      Provider<FollowerActionBuilder> followerActionBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new FollowersListContentBuilderImpl_Factory(followerActionBuilderProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Builds directly with no provider lookups, for callers that already hold both dependencies.
   */
  public static FollowersListContentBuilderImpl newInstance(
      FollowerActionBuilder followerActionBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new FollowersListContentBuilderImpl(followerActionBuilder, userInfoSharedPreferences);
  }
}
