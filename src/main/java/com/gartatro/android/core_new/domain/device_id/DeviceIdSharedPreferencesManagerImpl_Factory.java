/*
 * Creates DeviceIdSharedPreferencesManagerImpl objects for Dagger from an application context
 * provider: create() stores the Provider, and get() reads it and passes the result through
 * newInstance() to the constructor.
 */
package com.gartatro.android.core_new.domain.device_id;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdSharedPreferencesManagerImpl_Factory implements Factory<DeviceIdSharedPreferencesManagerImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public DeviceIdSharedPreferencesManagerImpl_Factory(
      Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceIdSharedPreferencesManagerImpl get() {
    // The provider is read when an object is built, not when the factory is created, so the
    // context source is resolved on each get().
    return newInstance(appContextProvider.get());
  }

  public static DeviceIdSharedPreferencesManagerImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new DeviceIdSharedPreferencesManagerImpl_Factory(appContextProvider);
  }

  public static DeviceIdSharedPreferencesManagerImpl newInstance(
      AppContextProvider appContextProvider) {
    return new DeviceIdSharedPreferencesManagerImpl(appContextProvider);
  }
}
