/*
 * Partly built factory for FollowingListPresenterImpl: the shared preferences come from an
 * injected provider, while the caller passes the profile id and screen name prefix on each get. It
 * does not implement Factory because get takes arguments; FollowingListPresenterImpl_Factory_Impl
 * exposes it through the presenter's Factory interface.
 */
package com.gartatro.android.app.features.profile.followinglist.presenter;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import javax.inject.Provider;

public final class FollowingListPresenterImpl_Factory {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public FollowingListPresenterImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  /**
   * The preferences are fetched again on every call, and the constructor receives profileId,
   * screenNamePrefix and then the preferences.
   */
  public FollowingListPresenterImpl get(String profileId, String screenNamePrefix) {
    return newInstance(profileId, screenNamePrefix, userInfoSharedPreferencesProvider.get());
  }

  public static FollowingListPresenterImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new FollowingListPresenterImpl_Factory(userInfoSharedPreferencesProvider);
  }

  public static FollowingListPresenterImpl newInstance(String profileId, String screenNamePrefix,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new FollowingListPresenterImpl(profileId, screenNamePrefix, userInfoSharedPreferences);
  }
}
