/*
 * Builds ForeignFollowingChannelsContentBuilderImpl for a given user id, combining it with an
 * injected action builder and the UserInfoSharedPreferences. Because the id is a runtime value,
 * this class exposes get(String) rather than implementing Factory. Callers reach it through
 * ForeignFollowingChannelsContentBuilderImpl_Factory_Impl. Each get call resolves both providers
 * again and returns a new builder.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.actionbuilder.ForeignFollowingChannelsActionBuilder;

import javax.inject.Provider;

public final class ForeignFollowingChannelsContentBuilderImpl_Factory {
  private final Provider<ForeignFollowingChannelsActionBuilder> actionsBuilderProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public ForeignFollowingChannelsContentBuilderImpl_Factory(
      Provider<ForeignFollowingChannelsActionBuilder> actionsBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.actionsBuilderProvider = actionsBuilderProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  /**
   * userId passes through unchanged; this method does not check it for null, so it reaches the
   * builder constructor as given.
   */
  public ForeignFollowingChannelsContentBuilderImpl get(String userId) {
    return newInstance(userId, actionsBuilderProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static ForeignFollowingChannelsContentBuilderImpl_Factory create(
      Provider<ForeignFollowingChannelsActionBuilder> actionsBuilderProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new ForeignFollowingChannelsContentBuilderImpl_Factory(actionsBuilderProvider, userInfoSharedPreferencesProvider);
  }

  /**
   * Parameter order matches the builder constructor: user id, then action builder, then
   * preferences.
   */
  public static ForeignFollowingChannelsContentBuilderImpl newInstance(String userId,
      ForeignFollowingChannelsActionBuilder actionsBuilder,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new ForeignFollowingChannelsContentBuilderImpl(userId, actionsBuilder, userInfoSharedPreferences);
  }
}
