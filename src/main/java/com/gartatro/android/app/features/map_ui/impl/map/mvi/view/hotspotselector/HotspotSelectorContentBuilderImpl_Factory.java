/*
 * Hands Dagger HotspotSelectorContentBuilderImpl objects through one shared factory object; every
 * get call builds a new builder, so nothing here caches the builder itself.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector;

import dagger.internal.Factory;

public final class HotspotSelectorContentBuilderImpl_Factory implements Factory<HotspotSelectorContentBuilderImpl> {
  @Override
  public HotspotSelectorContentBuilderImpl get() {
    return newInstance();
  }

  public static HotspotSelectorContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotspotSelectorContentBuilderImpl newInstance() {
    return new HotspotSelectorContentBuilderImpl();
  }

  /**
   * Holder idiom: INSTANCE is created lazily, on the first create call, by class initialization.
   */
  private static final class InstanceHolder {
    private static final HotspotSelectorContentBuilderImpl_Factory INSTANCE = new HotspotSelectorContentBuilderImpl_Factory();
  }
}
