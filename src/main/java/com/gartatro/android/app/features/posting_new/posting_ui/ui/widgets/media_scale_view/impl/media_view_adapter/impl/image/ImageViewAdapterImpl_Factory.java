/*
 * Supplies ImageViewAdapterImpl objects through one shared, lazily built factory. The factory is
 * reused, but every get call builds a new adapter with no constructor arguments.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image;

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
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built lazily and thread-safely without locking.
   */
  private static final class InstanceHolder {
    private static final ImageViewAdapterImpl_Factory INSTANCE = new ImageViewAdapterImpl_Factory();
  }
}
