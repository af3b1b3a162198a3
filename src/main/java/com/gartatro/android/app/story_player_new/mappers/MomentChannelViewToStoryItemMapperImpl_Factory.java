/*
 * Builds MomentChannelViewToStoryItemMapperImpl objects for Dagger from a
 * UserInfoSharedPreferences provider; get() resolves that provider and delegates to newInstance,
 * which callers can also use directly when they already hold a preferences object.
 */
package com.gartatro.android.app.story_player_new.mappers;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentChannelViewToStoryItemMapperImpl_Factory implements Factory<MomentChannelViewToStoryItemMapperImpl> {
  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public MomentChannelViewToStoryItemMapperImpl_Factory(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public MomentChannelViewToStoryItemMapperImpl get() {
    // The preferences provider is read on every call rather than once at construction, so each
    // get() produces a new mapper.
    return newInstance(userInfoSharedPreferencesProvider.get());
  }

  public static MomentChannelViewToStoryItemMapperImpl_Factory create(
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new MomentChannelViewToStoryItemMapperImpl_Factory(userInfoSharedPreferencesProvider);
  }

  /**
   * Skips the provider entirely and calls the constructor.
   */
  public static MomentChannelViewToStoryItemMapperImpl newInstance(
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new MomentChannelViewToStoryItemMapperImpl(userInfoSharedPreferences);
  }
}
