/*
 * Builds UsersLikedPostContentBuilderImpl objects for Dagger from two providers: the user info
 * preferences and the user-related-to-post commands builder. create() wraps the providers, and
 * get() pulls one value from each on every call. get() then hands both values to newInstance(),
 * which is the only place that calls the constructor. newInstance() can also be called without
 * providers when both dependencies are already at hand.
 */
package com.gartatro.android.app.features.post.related.view;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersLikedPostContentBuilderImpl_Factory implements Factory<UsersLikedPostContentBuilderImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider;

  public UsersLikedPostContentBuilderImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.userRelatedToPostCommandsBuilderProvider = userRelatedToPostCommandsBuilderProvider;
  }

  @Override
  public UsersLikedPostContentBuilderImpl get() {
    // Both providers are asked on each call, in constructor argument order. Whether the returned
    // objects are shared between calls depends on how those providers are bound, not on this
    // factory.
    return newInstance(userInfoSharedPreferencesProvider.get(), userRelatedToPostCommandsBuilderProvider.get());
  }

  public static UsersLikedPostContentBuilderImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    return new UsersLikedPostContentBuilderImpl_Factory(userInfoSharedPreferencesProvider, userRelatedToPostCommandsBuilderProvider);
  }

  public static UsersLikedPostContentBuilderImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      UserRelatedToPostCommandsBuilder userRelatedToPostCommandsBuilder) {
    return new UsersLikedPostContentBuilderImpl(userInfoSharedPreferences, userRelatedToPostCommandsBuilder);
  }
}
