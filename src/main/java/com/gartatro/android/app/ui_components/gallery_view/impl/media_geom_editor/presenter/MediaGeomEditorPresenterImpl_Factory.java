/*
 * Builds MediaGeomEditorPresenterImpl only from arguments supplied by the caller: a
 * VideoPlayerManagerMonitor, a GalleryViewConfig and a GalleryBehaviourStrategy. It holds no
 * providers or state, so get simply forwards to newInstance, which calls the constructor in that
 * argument order.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter;

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig;
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerMonitor;

public final class MediaGeomEditorPresenterImpl_Factory {
  public MediaGeomEditorPresenterImpl get(VideoPlayerManagerMonitor videoPlayerManagerMonitor,
      GalleryViewConfig galleryViewConfig,
      GalleryBehaviourStrategy galleryBehaviourStrategy) {
    return newInstance(videoPlayerManagerMonitor, galleryViewConfig, galleryBehaviourStrategy);
  }

  /**
   * Returns a new factory on each call instead of a shared instance. Because the class has no
   * fields, separate instances behave identically.
   */
  public static MediaGeomEditorPresenterImpl_Factory create() {
    return new MediaGeomEditorPresenterImpl_Factory();
  }

  public static MediaGeomEditorPresenterImpl newInstance(
      VideoPlayerManagerMonitor videoPlayerManagerMonitor, GalleryViewConfig galleryViewConfig,
      GalleryBehaviourStrategy galleryBehaviourStrategy) {
    return new MediaGeomEditorPresenterImpl(videoPlayerManagerMonitor, galleryViewConfig, galleryBehaviourStrategy);
  }
}
