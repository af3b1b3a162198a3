/*
 * Builds PostViewToMomentItemMapperImpl objects for Dagger: the factory keeps a
 * UserInfoSharedPreferences provider, get() resolves it, and newInstance passes the value straight
 * to the mapper's constructor.
 */
package com.gartatro.android.app.story_player_new.mappers;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewToMomentItemMapperImpl_Factory implements Factory<PostViewToMomentItemMapperImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public PostViewToMomentItemMapperImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public PostViewToMomentItemMapperImpl get() {
    // Each call yields a fresh mapper and nothing is kept in this class, so whether mappers share
    // one preferences object depends only on what the provider returns.
    return newInstance(userInfoSharedPreferencesProvider.get());
  }

  public static PostViewToMomentItemMapperImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PostViewToMomentItemMapperImpl_Factory(userInfoSharedPreferencesProvider);
  }

  public static PostViewToMomentItemMapperImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PostViewToMomentItemMapperImpl(userInfoSharedPreferences);
  }
}
