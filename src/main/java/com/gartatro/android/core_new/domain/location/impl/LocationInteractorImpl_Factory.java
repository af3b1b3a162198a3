/*
 * Builds LocationInteractorImpl objects for Dagger from a location repository and an Rx schedulers
 * provider. Both Provider fields are set once in the constructor. get() reads the repository
 * provider, then the schedulers provider, and passes the two values to newInstance(), which builds
 * the interactor.
 */
package com.gartatro.android.core_new.domain.location.impl;

import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.location.data.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractorImpl_Factory implements Factory<LocationInteractorImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LocationInteractorImpl_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LocationInteractorImpl get() {
    return newInstance(locationRepositoryProvider.get(), schedulersProvider.get());
  }

  public static LocationInteractorImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LocationInteractorImpl_Factory(locationRepositoryProvider, schedulersProvider);
  }

  /**
   * The argument order here, repository then schedulers, matches both the LocationInteractorImpl
   * constructor and the order used in get().
   */
  public static LocationInteractorImpl newInstance(LocationRepository locationRepository,
      SchedulersProvider schedulersProvider) {
    return new LocationInteractorImpl(locationRepository, schedulersProvider);
  }
}
