/*
 * Supplies TrimInfoAdapterImpl objects through a dagger Factory; the factory itself is a single
 * shared instance from create, but each get or newInstance call returns a separate new adapter.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video;

import dagger.internal.Factory;

public final class TrimInfoAdapterImpl_Factory implements Factory<TrimInfoAdapterImpl> {
  @Override
  public TrimInfoAdapterImpl get() {
    return newInstance();
  }

  public static TrimInfoAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrimInfoAdapterImpl newInstance() {
    return new TrimInfoAdapterImpl();
  }

  private static final class InstanceHolder {
    private static final TrimInfoAdapterImpl_Factory INSTANCE = new TrimInfoAdapterImpl_Factory();
  }
}
