/*
 * Supplies VideoViewAdapterImpl objects through a dagger Factory: create always returns the same
 * factory object, and get delegates to newInstance, which builds a new adapter each time.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video;

import dagger.internal.Factory;

public final class VideoViewAdapterImpl_Factory implements Factory<VideoViewAdapterImpl> {
  @Override
  public VideoViewAdapterImpl get() {
    return newInstance();
  }

  public static VideoViewAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoViewAdapterImpl newInstance() {
    return new VideoViewAdapterImpl();
  }

  private static final class InstanceHolder {
    private static final VideoViewAdapterImpl_Factory INSTANCE = new VideoViewAdapterImpl_Factory();
  }
}
