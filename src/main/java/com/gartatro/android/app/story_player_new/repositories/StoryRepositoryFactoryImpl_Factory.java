/*
 * Produces StoryRepositoryFactoryImpl objects for Dagger by combining a FeedsAPI provider with a
 * UserInfoSharedPreferences provider. Both are held as fields, resolved only when get() runs, and
 * passed through newInstance to the constructor with the service first.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences;
import com.gartatro.android.app.network.api.FeedsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepositoryFactoryImpl_Factory implements Factory<StoryRepositoryFactoryImpl> {
  private final Provider<FeedsAPI> serviceProvider;

  private final Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider;

  public StoryRepositoryFactoryImpl_Factory(Provider<FeedsAPI> serviceProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.userInfoSharedPreferencesProvider = userInfoSharedPreferencesProvider;
  }

  @Override
  public StoryRepositoryFactoryImpl get() {
    // Every call builds a new repository factory; the service is fetched before the preferences,
    // and if either provider throws, no object is created.
    return newInstance(serviceProvider.get(), userInfoSharedPreferencesProvider.get());
  }

  public static StoryRepositoryFactoryImpl_Factory create(Provider<FeedsAPI> serviceProvider,
      Provider<UserInfoSharedPreferences> userInfoSharedPreferencesProvider) {
    return new StoryRepositoryFactoryImpl_Factory(serviceProvider, userInfoSharedPreferencesProvider);
  }

  public static StoryRepositoryFactoryImpl newInstance(FeedsAPI service,
      UserInfoSharedPreferences userInfoSharedPreferences) {
    return new StoryRepositoryFactoryImpl(service, userInfoSharedPreferences);
  }
}
