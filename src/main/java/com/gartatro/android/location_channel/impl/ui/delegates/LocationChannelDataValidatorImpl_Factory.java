/*
 * Supplies LocationChannelDataValidatorImpl objects for injection: get and newInstance return a
 * new validator each time, while create returns a single shared factory.
 */
package com.gartatro.android.location_channel.impl.ui.delegates;

import dagger.internal.Factory;

public final class LocationChannelDataValidatorImpl_Factory implements Factory<LocationChannelDataValidatorImpl> {

  @Override
  public LocationChannelDataValidatorImpl get() {
    return newInstance();
  }

  public static LocationChannelDataValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationChannelDataValidatorImpl newInstance() {
    return new LocationChannelDataValidatorImpl();
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, which builds the shared
   * factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final LocationChannelDataValidatorImpl_Factory INSTANCE = new LocationChannelDataValidatorImpl_Factory();
  }
}
