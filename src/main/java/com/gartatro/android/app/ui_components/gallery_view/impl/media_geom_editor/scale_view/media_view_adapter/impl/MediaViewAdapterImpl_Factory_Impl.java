/*
 * Exposes MediaViewAdapterImpl_Factory through the MediaViewAdapterImpl.Factory interface. It
 * forwards the VideoPlayerManager given to create and leaves the other dependencies to the
 * delegate's providers.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl;

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaViewAdapterImpl_Factory_Impl implements MediaViewAdapterImpl.Factory {
  private final MediaViewAdapterImpl_Factory delegateFactory;

  MediaViewAdapterImpl_Factory_Impl(MediaViewAdapterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaViewAdapterImpl create(VideoPlayerManager videoPlayerManager) {
    return delegateFactory.get(videoPlayerManager);
  }

  public static Provider<MediaViewAdapterImpl.Factory> create(
      MediaViewAdapterImpl_Factory delegateFactory) {
    // The returned Provider always yields this one adapter object, while each create call on that
    // adapter still builds a new MediaViewAdapterImpl.
    return InstanceFactory.create(new MediaViewAdapterImpl_Factory_Impl(delegateFactory));
  }
}
