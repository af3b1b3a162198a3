/*
 * Supplies LocationChannelBoundsInteractorImpl objects for injection: get and newInstance build a
 * fresh instance on each call with no dependencies, while create hands back one shared factory.
 */
package com.gartatro.android.location_channel.impl.domain.impl;

import dagger.internal.Factory;

public final class LocationChannelBoundsInteractorImpl_Factory implements Factory<LocationChannelBoundsInteractorImpl> {

  @Override
  public LocationChannelBoundsInteractorImpl get() {
    return newInstance();
  }

  public static LocationChannelBoundsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChannelBoundsInteractorImpl newInstance() {
    return new LocationChannelBoundsInteractorImpl();
  }

  /**
   * The holder class is initialized on the first create call, so the shared factory is built
   * lazily and once, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final LocationChannelBoundsInteractorImpl_Factory INSTANCE = new LocationChannelBoundsInteractorImpl_Factory();
  }
}
