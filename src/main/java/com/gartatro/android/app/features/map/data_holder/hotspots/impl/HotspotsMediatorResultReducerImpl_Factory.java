/*
 * Supplies HotspotsMediatorResultReducerImpl instances, which need no dependencies. The factory
 * reached through create is created once, when the JVM first initialises InstanceHolder on use.
 * Even so, each get call returns a new reducer.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots.impl;

import dagger.internal.Factory;

public final class HotspotsMediatorResultReducerImpl_Factory implements Factory<HotspotsMediatorResultReducerImpl> {
  @Override
  public HotspotsMediatorResultReducerImpl get() {
    return newInstance();
  }

  public static HotspotsMediatorResultReducerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotsMediatorResultReducerImpl newInstance() {
    return new HotspotsMediatorResultReducerImpl();
  }

  private static final class InstanceHolder {
    private static final HotspotsMediatorResultReducerImpl_Factory INSTANCE = new HotspotsMediatorResultReducerImpl_Factory();
  }
}
