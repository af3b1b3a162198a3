/*
 * Supplies a new SinglePostDataReducerImpl on each get(), built from the UserInfoSharedPreferences
 * that its one provider yields at that moment. create() only wraps the provider, and newInstance()
 * builds from a value already in hand.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePostDataReducerImpl_Factory implements Factory<SinglePostDataReducerImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public SinglePostDataReducerImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public SinglePostDataReducerImpl get() {
    // The preferences object is fetched on every call, so reducers share it only if its provider
    // is scoped.
    return newInstance(userInfoSharedPreferencesProvider.get());
  }

  public static SinglePostDataReducerImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new SinglePostDataReducerImpl_Factory(userInfoSharedPreferencesProvider);
  }

  public static SinglePostDataReducerImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new SinglePostDataReducerImpl(userInfoSharedPreferences);
  }
}
