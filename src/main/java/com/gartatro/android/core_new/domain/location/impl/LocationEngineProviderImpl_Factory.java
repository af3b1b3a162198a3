/*
 * Builds LocationEngineProviderImpl objects for Dagger around a Mapbox LocationEngine taken from a
 * provider. create() makes a new factory holding that provider, get() reads one engine from it per
 * call, and newInstance() wraps the engine in a new LocationEngineProviderImpl.
 */
package com.gartatro.android.core_new.domain.location.impl;

import com.mapbox.android.core.location.LocationEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationEngineProviderImpl_Factory implements Factory<LocationEngineProviderImpl> {
  private final Provider<LocationEngine> locationEngineProvider;

  public LocationEngineProviderImpl_Factory(Provider<LocationEngine> locationEngineProvider) {
    this.locationEngineProvider = locationEngineProvider;
  }

  @Override
  public LocationEngineProviderImpl get() {
    return newInstance(locationEngineProvider.get());
  }

  public static LocationEngineProviderImpl_Factory create(
      Provider<LocationEngine> locationEngineProvider) {
    return new LocationEngineProviderImpl_Factory(locationEngineProvider);
  }

  public static LocationEngineProviderImpl newInstance(LocationEngine locationEngine) {
    return new LocationEngineProviderImpl(locationEngine);
  }
}
