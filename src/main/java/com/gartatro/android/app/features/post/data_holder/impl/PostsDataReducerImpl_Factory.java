/*
 * Supplies the posts data reducer, whose only dependency is the user info stored in shared
 * preferences. get resolves that provider on each call and passes the value to newInstance, and
 * create is the static form of the constructor.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsDataReducerImpl_Factory implements Factory<PostsDataReducerImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public PostsDataReducerImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public PostsDataReducerImpl get() {
    // Nothing is cached, so every call yields a separate reducer built from whatever the provider
    // returns at that moment.
    return newInstance(userInfoSharedPreferencesProvider.get());
  }

  public static PostsDataReducerImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PostsDataReducerImpl_Factory(userInfoSharedPreferencesProvider);
  }

  public static PostsDataReducerImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PostsDataReducerImpl(userInfoSharedPreferences);
  }
}
