/*
 * Builds MediaViewAdapterImpl by pairing a VideoPlayerManager passed in by the caller with a
 * VideoViewAdapter, an ImageViewAdapter and a SchedulersProvider taken from injected providers.
 * The public constructor and create only store the three providers. get resolves them and passes
 * everything to newInstance, which calls the adapter constructor with the manager first.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl;

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewAdapter;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoViewAdapter;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory, because get needs a runtime argument;
 * MediaViewAdapterImpl_Factory_Impl reaches it through that get.
 */
public final class MediaViewAdapterImpl_Factory {
  private final Provider<VideoViewAdapter> videoViewAdapterProvider;

  private final Provider<ImageViewAdapter> imageViewAdapterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaViewAdapterImpl_Factory(Provider<VideoViewAdapter> videoViewAdapterProvider,
      Provider<ImageViewAdapter> imageViewAdapterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.videoViewAdapterProvider = videoViewAdapterProvider;
    this.imageViewAdapterProvider = imageViewAdapterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call draws fresh values from all three providers, so two adapters created here share a
   * video or image view adapter only if those bindings are scoped.
   */
  public MediaViewAdapterImpl get(VideoPlayerManager videoPlayerManager) {
    return newInstance(videoPlayerManager, videoViewAdapterProvider.get(), imageViewAdapterProvider.get(), schedulersProvider.get());
  }

  public static MediaViewAdapterImpl_Factory create(
      Provider<VideoViewAdapter> videoViewAdapterProvider,
      Provider<ImageViewAdapter> imageViewAdapterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaViewAdapterImpl_Factory(videoViewAdapterProvider, imageViewAdapterProvider, schedulersProvider);
  }

  public static MediaViewAdapterImpl newInstance(VideoPlayerManager videoPlayerManager,
      VideoViewAdapter videoViewAdapter, ImageViewAdapter imageViewAdapter,
      SchedulersProvider schedulersProvider) {
    return new MediaViewAdapterImpl(videoPlayerManager, videoViewAdapter, imageViewAdapter, schedulersProvider);
  }
}
