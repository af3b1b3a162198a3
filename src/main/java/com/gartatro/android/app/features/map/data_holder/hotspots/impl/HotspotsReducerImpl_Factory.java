/*
 * Supplies HotspotsReducerImpl instances without dependencies. create hands back the one factory
 * stored in InstanceHolder, and get and newInstance both construct a fresh reducer every time they
 * are called.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl;

import dagger.internal.Factory;

public final class HotspotsReducerImpl_Factory implements Factory<HotspotsReducerImpl> {
  @Override
  public HotspotsReducerImpl get() {
    return newInstance();
  }

  public static HotspotsReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotsReducerImpl newInstance() {
    return new HotspotsReducerImpl();
  }

  private static final class InstanceHolder {
    private static final HotspotsReducerImpl_Factory INSTANCE = new HotspotsReducerImpl_Factory();
  }
}
