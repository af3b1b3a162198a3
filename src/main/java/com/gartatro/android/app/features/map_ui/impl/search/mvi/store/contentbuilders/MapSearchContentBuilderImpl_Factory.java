/*
 * Provides MapSearchContentBuilderImpl to Dagger. The builder takes no dependencies, so create
 * always returns the same lazily initialized factory, while get creates a new builder each time.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders;

import dagger.internal.Factory;

public final class MapSearchContentBuilderImpl_Factory implements Factory<MapSearchContentBuilderImpl> {
  @Override
  public MapSearchContentBuilderImpl get() {
    return newInstance();
  }

  public static MapSearchContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSearchContentBuilderImpl newInstance() {
    return new MapSearchContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final MapSearchContentBuilderImpl_Factory INSTANCE = new MapSearchContentBuilderImpl_Factory();
  }
}
