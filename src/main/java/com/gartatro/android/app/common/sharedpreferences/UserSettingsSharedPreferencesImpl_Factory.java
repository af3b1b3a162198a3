/*
 * Builds a UserSettingsSharedPreferencesImpl from an AppContextProvider for Dagger. The injector
 * can keep an instance made by create and call get, which asks the provider for the context
 * provider on every call. It can also call the static newInstance directly with a value it already
 * holds.
 */
package com.gartatro.android.app.common.sharedpreferences;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsSharedPreferencesImpl_Factory implements Factory<UserSettingsSharedPreferencesImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public UserSettingsSharedPreferencesImpl_Factory(
      Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserSettingsSharedPreferencesImpl get() {
    // Each call constructs a new preferences object, so any reuse or scoping is left to the
    // component that wraps this factory.
    return newInstance(appContextProvider.get());
  }

  public static UserSettingsSharedPreferencesImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new UserSettingsSharedPreferencesImpl_Factory(appContextProvider);
  }

  public static UserSettingsSharedPreferencesImpl newInstance(
      AppContextProvider appContextProvider) {
    return new UserSettingsSharedPreferencesImpl(appContextProvider);
  }
}
