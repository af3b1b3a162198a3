/*
 * Supplies LocationChannelConfigHolderImpl objects for injection: get and newInstance construct a
 * new holder on each call, and create always returns the same factory object.
 */
package com.gartatro.android.location_channel.impl.domain.impl;

import dagger.internal.Factory;

public final class LocationChannelConfigHolderImpl_Factory implements Factory<LocationChannelConfigHolderImpl> {

  @Override
  public LocationChannelConfigHolderImpl get() {
    return newInstance();
  }

  public static LocationChannelConfigHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChannelConfigHolderImpl newInstance() {
    return new LocationChannelConfigHolderImpl();
  }

  /**
   * The nested class defers building the shared factory until create first touches INSTANCE, and
   * class initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final LocationChannelConfigHolderImpl_Factory INSTANCE = new LocationChannelConfigHolderImpl_Factory();
  }
}
