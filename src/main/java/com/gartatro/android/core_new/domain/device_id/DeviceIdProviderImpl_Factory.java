/*
 * Builds DeviceIdProviderImpl objects for Dagger from a dispatchers provider and a device id
 * preferences manager. The two Provider fields are fixed in the constructor. get() reads the
 * dispatchers provider first, then the preferences manager, and passes both to newInstance(),
 * which calls the constructor in that argument order.
 */
package com.gartatro.android.core_new.domain.device_id;

import com.gartatro.android.common.coroutines.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdProviderImpl_Factory implements Factory<DeviceIdProviderImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DeviceIdSharedPreferencesManager> sharedPreferencesManagerProvider;

  public DeviceIdProviderImpl_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeviceIdSharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public DeviceIdProviderImpl get() {
    return newInstance(dispatchersProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DeviceIdProviderImpl_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeviceIdSharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DeviceIdProviderImpl_Factory(dispatchersProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Being static, this lets callers that already hold both dependencies build the provider without
   * any Provider lookups.
   */
  public static DeviceIdProviderImpl newInstance(DispatchersProvider dispatchersProvider,
      DeviceIdSharedPreferencesManager sharedPreferencesManager) {
    return new DeviceIdProviderImpl(dispatchersProvider, sharedPreferencesManager);
  }
}
