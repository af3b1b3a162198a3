/*
 * Builds UsersSharedPostContentBuilderImpl objects for Dagger from a user info preferences
 * provider and a user-related-to-post commands builder provider. create() stores the two
 * providers, and get() resolves both on each call and forwards them to newInstance().
 * newInstance() creates a fresh builder with the constructor, so every get() returns a distinct
 * object even when the dependencies are shared.
 */
package com.gartatro.android.app.features.post.related.view;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersSharedPostContentBuilderImpl_Factory implements Factory<UsersSharedPostContentBuilderImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider;

  public UsersSharedPostContentBuilderImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.userRelatedToPostCommandsBuilderProvider = userRelatedToPostCommandsBuilderProvider;
  }

  @Override
  public UsersSharedPostContentBuilderImpl get() {
    // Resolves the preferences first and the commands builder second, matching the constructor's
    // parameter order. Nothing is cached between calls.
    return newInstance(userInfoSharedPreferencesProvider.get(), userRelatedToPostCommandsBuilderProvider.get());
  }

  public static UsersSharedPostContentBuilderImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    return new UsersSharedPostContentBuilderImpl_Factory(userInfoSharedPreferencesProvider, userRelatedToPostCommandsBuilderProvider);
  }

  /**
   * A static path that skips the providers entirely. get() also goes through here, so both routes
   * build the object the same way.
   */
  public static UsersSharedPostContentBuilderImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      UserRelatedToPostCommandsBuilder userRelatedToPostCommandsBuilder) {
    return new UsersSharedPostContentBuilderImpl(userInfoSharedPreferences, userRelatedToPostCommandsBuilder);
  }
}
