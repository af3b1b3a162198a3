/*
 * Provides MapSearchHotspotsViewContentBuilderImpl to Dagger with no dependencies; create returns
 * one shared factory object.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders;

import dagger.internal.Factory;

public final class MapSearchHotspotsViewContentBuilderImpl_Factory implements Factory<MapSearchHotspotsViewContentBuilderImpl> {
  @Override
  public MapSearchHotspotsViewContentBuilderImpl get() {
    return newInstance();
  }

  public static MapSearchHotspotsViewContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that skips the factory object entirely; both it and get construct a new builder
   * per call.
   */
  public static MapSearchHotspotsViewContentBuilderImpl newInstance() {
    return new MapSearchHotspotsViewContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final MapSearchHotspotsViewContentBuilderImpl_Factory INSTANCE = new MapSearchHotspotsViewContentBuilderImpl_Factory();
  }
}
