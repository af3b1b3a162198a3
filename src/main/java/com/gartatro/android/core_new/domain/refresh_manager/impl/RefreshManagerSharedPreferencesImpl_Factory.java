/*
 * Supplies RefreshManagerSharedPreferencesImpl objects to the Dagger graph by pulling an
 * AppContextProvider from the held provider and handing it to the constructor.
 */
package com.gartatro.android.core_new.domain.refresh_manager.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshManagerSharedPreferencesImpl_Factory implements Factory<RefreshManagerSharedPreferencesImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public RefreshManagerSharedPreferencesImpl_Factory(
      Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RefreshManagerSharedPreferencesImpl get() {
    // Each call queries the provider again and constructs a new
    // RefreshManagerSharedPreferencesImpl, so callers wanting one shared object need that from the
    // binding's scope, not from this method.
    return newInstance(appContextProvider.get());
  }

  public static RefreshManagerSharedPreferencesImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new RefreshManagerSharedPreferencesImpl_Factory(appContextProvider);
  }

  public static RefreshManagerSharedPreferencesImpl newInstance(
      AppContextProvider appContextProvider) {
    return new RefreshManagerSharedPreferencesImpl(appContextProvider);
  }
}
