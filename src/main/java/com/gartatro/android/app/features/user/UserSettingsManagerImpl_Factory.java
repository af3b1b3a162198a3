/*
 * Builds UserSettingsManagerImpl objects from two providers, one for analytics and one for
 * user-settings shared preferences. The constructor or create() stores them, and each get()
 * resolves both and hands them to newInstance(), which calls the UserSettingsManagerImpl
 * constructor, so every get() yields a new object.
 */
package com.gartatro.android.app.features.user;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.common.sharedpreferences.UserSettingsSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsManagerImpl_Factory implements Factory<UserSettingsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserSettingsSharedPreferences> userSettingsSharedPreferencesProvider;

  public UserSettingsManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSettingsSharedPreferences> userSettingsSharedPreferencesProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userSettingsSharedPreferencesProvider = userSettingsSharedPreferencesProvider;
  }

  @Override
  public UserSettingsManagerImpl get() {
    // analyticsManagerProvider is resolved before userSettingsSharedPreferencesProvider, and an
    // exception from the first stops the second from being resolved.
    return newInstance(analyticsManagerProvider.get(), userSettingsSharedPreferencesProvider.get());
  }

  public static UserSettingsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserSettingsSharedPreferences> userSettingsSharedPreferencesProvider) {
    return new UserSettingsManagerImpl_Factory(analyticsManagerProvider, userSettingsSharedPreferencesProvider);
  }

  public static UserSettingsManagerImpl newInstance(AnalyticsManager analyticsManager,
      UserSettingsSharedPreferences userSettingsSharedPreferences) {
    // The argument order must match the UserSettingsManagerImpl constructor: analytics first, then
    // shared preferences.
    return new UserSettingsManagerImpl(analyticsManager, userSettingsSharedPreferences);
  }
}
