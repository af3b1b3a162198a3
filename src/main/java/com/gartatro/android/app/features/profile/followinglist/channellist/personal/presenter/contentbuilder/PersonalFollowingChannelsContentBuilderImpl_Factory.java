/*
 * Creates PersonalFollowingChannelsContentBuilderImpl objects for Dagger from two providers, one
 * for an action builder and one for user info preferences. get resolves both, action builder
 * first, and passes the values to newInstance, which calls the content builder constructor.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.presenter.contentbuilder.actionbuilder.PersonalFollowingChannelsActionBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFollowingChannelsContentBuilderImpl_Factory implements Factory<PersonalFollowingChannelsContentBuilderImpl> {
  private final Provider<PersonalFollowingChannelsActionBuilder> actionsBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public PersonalFollowingChannelsContentBuilderImpl_Factory(
      Provider<PersonalFollowingChannelsActionBuilder> actionsBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.actionsBuilderProvider = actionsBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public PersonalFollowingChannelsContentBuilderImpl get() {
    // A new content builder is made on each call, holding whatever the two providers return at
    // that moment.
    return newInstance(actionsBuilderProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static PersonalFollowingChannelsContentBuilderImpl_Factory create(
      Provider<PersonalFollowingChannelsActionBuilder> actionsBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new PersonalFollowingChannelsContentBuilderImpl_Factory(actionsBuilderProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Used by get, and usable directly when both dependencies are already at hand without providers.
   */
  public static PersonalFollowingChannelsContentBuilderImpl newInstance(
      PersonalFollowingChannelsActionBuilder actionsBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new PersonalFollowingChannelsContentBuilderImpl(actionsBuilder, userInfoSharedPreferences);
  }
}
