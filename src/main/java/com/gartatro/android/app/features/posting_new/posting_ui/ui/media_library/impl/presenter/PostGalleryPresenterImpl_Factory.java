/*
 * Builds PostGalleryPresenterImpl when part of its input is only known at call time. Five
 * dependencies come from providers held by the factory, while the caller passes the
 * VideoPlayerManagerMonitor to get, which merges the two and forwards them to newInstance. The
 * class implements no Dagger factory interface. It is reached through
 * PostGalleryPresenterImpl_Factory_Impl, which adapts it to PostGalleryPresenterImpl.Factory.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.GalleryResultBus;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryViewPresenter;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerMonitor;
import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsHelper;

import javax.inject.Provider;

/**
 * Keep the provider fields and both parameter lists in the same order, because newInstance hands
 * its arguments to the constructor by position.
 */
public final class PostGalleryPresenterImpl_Factory {
  private final Provider<GalleryViewPresenter> galleryPresenterProvider;

  private final Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider;

  private final Provider<GalleryResultBus> galleryResultPublisherProvider;

  private final Provider<MediaEffectsHelper> mediaEffectsHelperProvider;

  private final Provider<AspectRatioSelector> aspectRatioSelectorProvider;

  public PostGalleryPresenterImpl_Factory(Provider<GalleryViewPresenter> galleryPresenterProvider,
      Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider,
      Provider<GalleryResultBus> galleryResultPublisherProvider,
      Provider<MediaEffectsHelper> mediaEffectsHelperProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider) {
    this.galleryPresenterProvider = galleryPresenterProvider;
    this.albumSelectorPresenterProvider = albumSelectorPresenterProvider;
    this.galleryResultPublisherProvider = galleryResultPublisherProvider;
    this.mediaEffectsHelperProvider = mediaEffectsHelperProvider;
    this.aspectRatioSelectorProvider = aspectRatioSelectorProvider;
  }

  /**
   * The monitor is never taken from a provider, so each call can bind a different monitor. The
   * other five values are fetched from their providers on that same call, in field order, and a
   * provider that throws stops the build before the constructor runs.
   */
  public PostGalleryPresenterImpl get(VideoPlayerManagerMonitor videoPlayerManagerMonitor) {
    return newInstance(videoPlayerManagerMonitor, galleryPresenterProvider.get(), albumSelectorPresenterProvider.get(), galleryResultPublisherProvider.get(), mediaEffectsHelperProvider.get(), aspectRatioSelectorProvider.get());
  }

  public static PostGalleryPresenterImpl_Factory create(
      Provider<GalleryViewPresenter> galleryPresenterProvider,
      Provider<AlbumSelectorViewPresenter> albumSelectorPresenterProvider,
      Provider<GalleryResultBus> galleryResultPublisherProvider,
      Provider<MediaEffectsHelper> mediaEffectsHelperProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider) {
    return new PostGalleryPresenterImpl_Factory(galleryPresenterProvider, albumSelectorPresenterProvider, galleryResultPublisherProvider, mediaEffectsHelperProvider, aspectRatioSelectorProvider);
  }

  /**
   * Static entry point that performs no lookups, letting a caller that already holds all six
   * dependencies build the presenter directly; no argument is checked for null here.
   */
  public static PostGalleryPresenterImpl newInstance(
      VideoPlayerManagerMonitor videoPlayerManagerMonitor, GalleryViewPresenter galleryPresenter,
      AlbumSelectorViewPresenter albumSelectorPresenter, GalleryResultBus galleryResultPublisher,
      MediaEffectsHelper mediaEffectsHelper, AspectRatioSelector aspectRatioSelector) {
    return new PostGalleryPresenterImpl(videoPlayerManagerMonitor, galleryPresenter, albumSelectorPresenter, galleryResultPublisher, mediaEffectsHelper, aspectRatioSelector);
  }
}
