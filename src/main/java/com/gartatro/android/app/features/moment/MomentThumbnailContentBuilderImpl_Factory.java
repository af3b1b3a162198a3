/*
 * Provides MomentThumbnailContentBuilderImpl to Dagger through one shared factory; get and
 * newInstance each return a newly constructed builder with no arguments.
 */
package com.gartatro.android.app.features.moment;

import dagger.internal.Factory;

public final class MomentThumbnailContentBuilderImpl_Factory implements Factory<MomentThumbnailContentBuilderImpl> {
  @Override
  public MomentThumbnailContentBuilderImpl get() {
    return newInstance();
  }

  public static MomentThumbnailContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MomentThumbnailContentBuilderImpl newInstance() {
    return new MomentThumbnailContentBuilderImpl();
  }

  /**
   * Initialized on first access of INSTANCE, once per class loader.
   */
  private static final class InstanceHolder {
    private static final MomentThumbnailContentBuilderImpl_Factory INSTANCE = new MomentThumbnailContentBuilderImpl_Factory();
  }
}
