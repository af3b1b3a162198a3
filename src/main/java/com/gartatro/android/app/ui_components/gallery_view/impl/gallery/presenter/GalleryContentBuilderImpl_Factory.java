/*
 * Supplies a new GalleryContentBuilderImpl on each get call through Dagger's Factory interface,
 * with no dependencies to resolve.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter;

import dagger.internal.Factory;

public final class GalleryContentBuilderImpl_Factory implements Factory<GalleryContentBuilderImpl> {
  @Override
  public GalleryContentBuilderImpl get() {
    return newInstance();
  }

  public static GalleryContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryContentBuilderImpl newInstance() {
    return new GalleryContentBuilderImpl();
  }

  /**
   * The holder class delays creating the shared, stateless factory until create first runs, and
   * JVM class initialization makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final GalleryContentBuilderImpl_Factory INSTANCE = new GalleryContentBuilderImpl_Factory();
  }
}
