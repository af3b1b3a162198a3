/*
 * Supplies RefreshManagerImpl objects to the Dagger graph: the held provider yields a
 * RefreshManagerSharedPreferences on each get(), and newInstance passes it to the constructor.
 */
package com.gartatro.android.core_new.domain.refresh_manager.impl;

import com.gartatro.android.core_new.domain.refresh_manager.data.RefreshManagerSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshManagerImpl_Factory implements Factory<RefreshManagerImpl> {
  private final Provider<RefreshManagerSharedPreferences> sharedPreferencesProvider;

  public RefreshManagerImpl_Factory(
      Provider<RefreshManagerSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RefreshManagerImpl get() {
    // Queries the provider anew on every call and builds a fresh RefreshManagerImpl each time, so
    // whether the preferences object is shared depends on that provider's binding.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RefreshManagerImpl_Factory create(
      Provider<RefreshManagerSharedPreferences> sharedPreferencesProvider) {
    return new RefreshManagerImpl_Factory(sharedPreferencesProvider);
  }

  public static RefreshManagerImpl newInstance(
      RefreshManagerSharedPreferences sharedPreferences) {
    return new RefreshManagerImpl(sharedPreferences);
  }
}
