/*
 * Hands Dagger HotspotSelectorViewHolderBuilderImpl objects; create returns one shared factory,
 * while get and newInstance construct a fresh builder with no arguments on every call.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector;

import dagger.internal.Factory;

public final class HotspotSelectorViewHolderBuilderImpl_Factory implements Factory<HotspotSelectorViewHolderBuilderImpl> {
  @Override
  public HotspotSelectorViewHolderBuilderImpl get() {
    return newInstance();
  }

  public static HotspotSelectorViewHolderBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotSelectorViewHolderBuilderImpl newInstance() {
    return new HotspotSelectorViewHolderBuilderImpl();
  }

  /**
   * Class loading makes this singleton lazy and initializes it once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final HotspotSelectorViewHolderBuilderImpl_Factory INSTANCE = new HotspotSelectorViewHolderBuilderImpl_Factory();
  }
}
