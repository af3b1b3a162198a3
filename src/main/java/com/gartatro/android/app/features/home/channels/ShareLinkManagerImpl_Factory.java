/*
 * Creates ShareLinkManagerImpl objects from a provider of UserInfoSharedPreferences. get()
 * resolves that provider on every call and hands the value to newInstance, which constructs a new
 * manager each time.
 */
package com.gartatro.android.app.features.home.channels;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareLinkManagerImpl_Factory implements Factory<ShareLinkManagerImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public ShareLinkManagerImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public ShareLinkManagerImpl get() {
    return newInstance(userInfoSharedPreferencesProvider.get());
  }

  public static ShareLinkManagerImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new ShareLinkManagerImpl_Factory(userInfoSharedPreferencesProvider);
  }

  /**
   * Lets code that already holds the preferences object build the manager without going through a
   * provider or a factory instance.
   */
  public static ShareLinkManagerImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new ShareLinkManagerImpl(userInfoSharedPreferences);
  }
}
