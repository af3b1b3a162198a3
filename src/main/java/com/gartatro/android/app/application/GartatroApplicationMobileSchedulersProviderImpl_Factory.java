/*
 * Builds GartatroApplicationMobileSchedulersProviderImpl for Dagger from a SchedulersProvider.
 * create wraps the dependency's provider, and each get() pulls a SchedulersProvider from it and
 * passes it to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.application;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroApplicationMobileSchedulersProviderImpl_Factory implements Factory<GartatroApplicationMobileSchedulersProviderImpl> {
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public GartatroApplicationMobileSchedulersProviderImpl_Factory(Provider<SchedulersProvider> schedulersProviderProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public GartatroApplicationMobileSchedulersProviderImpl get() {
    // Nothing is cached here: each get() builds a new instance from whatever the provider returns
    // at that moment.
    return newInstance(schedulersProviderProvider.get());
  }

  public static GartatroApplicationMobileSchedulersProviderImpl_Factory create(Provider<SchedulersProvider> schedulersProviderProvider) {
    return new GartatroApplicationMobileSchedulersProviderImpl_Factory(schedulersProviderProvider);
  }

  /**
   * Static, so a caller that already holds a SchedulersProvider can build the object without any
   * provider.
   */
  public static GartatroApplicationMobileSchedulersProviderImpl newInstance(SchedulersProvider schedulersProvider) {
    return new GartatroApplicationMobileSchedulersProviderImpl(schedulersProvider);
  }
}
