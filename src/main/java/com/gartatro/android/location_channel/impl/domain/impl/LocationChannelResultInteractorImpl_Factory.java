/*
 * Supplies LocationChannelResultInteractorImpl objects for injection: each get or newInstance call
 * constructs a new interactor without arguments, while create returns one shared factory.
 */
package com.gartatro.android.location_channel.impl.domain.impl;

import dagger.internal.Factory;

public final class LocationChannelResultInteractorImpl_Factory implements Factory<LocationChannelResultInteractorImpl> {

  @Override
  public LocationChannelResultInteractorImpl get() {
    return newInstance();
  }

  public static LocationChannelResultInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChannelResultInteractorImpl newInstance() {
    return new LocationChannelResultInteractorImpl();
  }

  /**
   * INSTANCE is created when this holder is first initialized, on the first create call, and JVM
   * class initialization guarantees one instance.
   */
  private static final class InstanceHolder {
    private static final LocationChannelResultInteractorImpl_Factory INSTANCE = new LocationChannelResultInteractorImpl_Factory();
  }
}
