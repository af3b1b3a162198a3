/*
 * Provides MapSearchItemsContentBuilderImpl to Dagger. Because the builder needs no inputs, a
 * single factory held in InstanceHolder serves every create call.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders;

import dagger.internal.Factory;

public final class MapSearchItemsContentBuilderImpl_Factory implements Factory<MapSearchItemsContentBuilderImpl> {
  @Override
  public MapSearchItemsContentBuilderImpl get() {
    // Delegates to newInstance, so both paths yield a separate builder.
    return newInstance();
  }

  public static MapSearchItemsContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSearchItemsContentBuilderImpl newInstance() {
    return new MapSearchItemsContentBuilderImpl();
  }

  private static final class InstanceHolder {
    private static final MapSearchItemsContentBuilderImpl_Factory INSTANCE = new MapSearchItemsContentBuilderImpl_Factory();
  }
}
