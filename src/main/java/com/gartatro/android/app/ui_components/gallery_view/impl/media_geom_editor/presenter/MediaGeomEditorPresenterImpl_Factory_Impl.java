/*
 * Implements MediaGeomEditorPresenterImpl.Factory by forwarding to
 * MediaGeomEditorPresenterImpl_Factory, so code that depends on the interface can create
 * presenters with runtime arguments. The static create wraps one adapter in a Provider backed by
 * InstanceFactory.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.presenter;

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig;
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerMonitor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaGeomEditorPresenterImpl_Factory_Impl implements MediaGeomEditorPresenterImpl.Factory {
  private final MediaGeomEditorPresenterImpl_Factory delegateFactory;

  MediaGeomEditorPresenterImpl_Factory_Impl(MediaGeomEditorPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaGeomEditorPresenterImpl create(GalleryViewConfig galleryViewConfig,
      VideoPlayerManagerMonitor videoPlayerManagerMonitor,
      GalleryBehaviourStrategy galleryBehaviourStrategy) {
    // The interface takes the config first and the monitor second, but the delegate expects the
    // monitor first, so the arguments are reordered here. Passing them in the interface's order
    // would not compile, because the types differ.
    return delegateFactory.get(videoPlayerManagerMonitor, galleryViewConfig, galleryBehaviourStrategy);
  }

  public static Provider<MediaGeomEditorPresenterImpl.Factory> create(
      MediaGeomEditorPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGeomEditorPresenterImpl_Factory_Impl(delegateFactory));
  }
}
