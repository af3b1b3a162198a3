/*
 * Builds MediaViewAdapterImpl by mixing one runtime argument with injected dependencies. The
 * caller supplies the VideoPlayerManager at call time, while the video adapter, image adapter and
 * schedulers come from providers. Because get() takes an argument, this class cannot implement the
 * no-argument Factory interface. MediaViewAdapterImpl_Factory_Impl wraps it to expose
 * MediaViewAdapterImpl.Factory instead.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewAdapter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoViewAdapter;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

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
   * The caller's video player manager goes first, ahead of the three provider-resolved values.
   * Each call builds a new adapter, so two calls with the same manager still yield two separate
   * adapters.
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
