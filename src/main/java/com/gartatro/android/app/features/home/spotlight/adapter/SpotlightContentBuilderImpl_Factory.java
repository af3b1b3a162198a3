/*
 * Supplies SpotlightContentBuilderImpl instances to Dagger through a factory with no state; each
 * get builds a new builder, while create always returns the one shared factory.
 */
package com.gartatro.android.app.features.home.spotlight.adapter;

import dagger.internal.Factory;

public final class SpotlightContentBuilderImpl_Factory implements Factory<SpotlightContentBuilderImpl> {
  @Override
  public SpotlightContentBuilderImpl get() {
    return newInstance();
  }

  public static SpotlightContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpotlightContentBuilderImpl newInstance() {
    return new SpotlightContentBuilderImpl();
  }

  /**
   * Holds the single shared factory, which the JVM creates when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SpotlightContentBuilderImpl_Factory INSTANCE = new SpotlightContentBuilderImpl_Factory();
  }
}
