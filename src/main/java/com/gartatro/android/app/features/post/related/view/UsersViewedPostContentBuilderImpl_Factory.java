/*
 * Builds UsersViewedPostContentBuilderImpl objects for Dagger from a user info preferences
 * provider and a user-related-to-post commands builder provider. create() wraps the providers, and
 * get() asks each for a value on every call and passes both to newInstance(). newInstance() calls
 * the constructor, so each get() yields a new builder, while the dependencies' lifetimes are
 * decided by their own bindings.
 */
package com.gartatro.android.app.features.post.related.view;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.post.related.UserRelatedToPostCommandsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersViewedPostContentBuilderImpl_Factory implements Factory<UsersViewedPostContentBuilderImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  private final Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider;

  public UsersViewedPostContentBuilderImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
    this.userRelatedToPostCommandsBuilderProvider = userRelatedToPostCommandsBuilderProvider;
  }

  @Override
  public UsersViewedPostContentBuilderImpl get() {
    // Nothing is cached here. A second get() asks both providers again and constructs another
    // builder.
    return newInstance(userInfoSharedPreferencesProvider.get(), userRelatedToPostCommandsBuilderProvider.get());
  }

  public static UsersViewedPostContentBuilderImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider,
      Provider<UserRelatedToPostCommandsBuilder> userRelatedToPostCommandsBuilderProvider) {
    return new UsersViewedPostContentBuilderImpl_Factory(userInfoSharedPreferencesProvider, userRelatedToPostCommandsBuilderProvider);
  }

  /**
   * Usable directly when the caller already holds both dependencies. It is the single constructor
   * call that get() relies on as well.
   */
  public static UsersViewedPostContentBuilderImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences,
      UserRelatedToPostCommandsBuilder userRelatedToPostCommandsBuilder) {
    return new UsersViewedPostContentBuilderImpl(userInfoSharedPreferences, userRelatedToPostCommandsBuilder);
  }
}
