/*
 * Supplies ImageViewAdapterImpl objects through a dagger Factory: create returns one shared
 * factory, and get or newInstance build a new adapter on every call.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image;

import dagger.internal.Factory;

public final class ImageViewAdapterImpl_Factory implements Factory<ImageViewAdapterImpl> {
  @Override
  public ImageViewAdapterImpl get() {
    return newInstance();
  }

  public static ImageViewAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageViewAdapterImpl newInstance() {
    return new ImageViewAdapterImpl();
  }

  /**
   * JVM class initialization builds INSTANCE only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final ImageViewAdapterImpl_Factory INSTANCE = new ImageViewAdapterImpl_Factory();
  }
}
