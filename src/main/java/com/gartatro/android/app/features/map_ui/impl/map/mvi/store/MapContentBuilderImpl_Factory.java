/*
 * Builds MapContentBuilderImpl, which takes no dependencies. create returns one shared factory,
 * while get still constructs a new builder on each call.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store;

import dagger.internal.Factory;

public final class MapContentBuilderImpl_Factory implements Factory<MapContentBuilderImpl> {
  @Override
  public MapContentBuilderImpl get() {
    return newInstance();
  }

  public static MapContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapContentBuilderImpl newInstance() {
    return new MapContentBuilderImpl();
  }

  /**
   * The shared instance is made lazily on the first create call, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final MapContentBuilderImpl_Factory INSTANCE = new MapContentBuilderImpl_Factory();
  }
}
