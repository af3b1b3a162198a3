/*
 * Supplies HotspotsStateManagerImpl instances with no dependencies. create always returns the
 * single factory held in InstanceHolder, but get constructs a new state manager on every call, and
 * this class keeps no instance of its own.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots;

import dagger.internal.Factory;

public final class HotspotsStateManagerImpl_Factory implements Factory<HotspotsStateManagerImpl> {
  @Override
  public HotspotsStateManagerImpl get() {
    return newInstance();
  }

  public static HotspotsStateManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotsStateManagerImpl newInstance() {
    return new HotspotsStateManagerImpl();
  }

  private static final class InstanceHolder {
    private static final HotspotsStateManagerImpl_Factory INSTANCE = new HotspotsStateManagerImpl_Factory();
  }
}
