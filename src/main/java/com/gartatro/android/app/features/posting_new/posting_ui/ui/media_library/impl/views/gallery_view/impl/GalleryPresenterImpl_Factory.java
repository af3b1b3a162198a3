/*
 * Builds GalleryPresenterImpl for Dagger from three providers: the media library interactor, the
 * gallery content builder and the media item validator. The constructor and create() only store
 * the providers, and no dependency is resolved until get(). Each get() pulls one value from every
 * provider and forwards them to newInstance. Its argument order must match the parameter order of
 * the presenter's constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaItemValidator;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenterImpl_Factory implements Factory<GalleryPresenterImpl> {
  private final Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider;

  private final Provider<GalleryContentBuilder> galleryContentBuilderProvider;

  private final Provider<MediaItemValidator> mediaItemValidatorProvider;

  /**
   * Keeps providers rather than values, so the objects behind them are looked up each time a
   * presenter is built.
   */
  public GalleryPresenterImpl_Factory(
      Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider,
      Provider<GalleryContentBuilder> galleryContentBuilderProvider,
      Provider<MediaItemValidator> mediaItemValidatorProvider) {
    this.mediaLibraryInteractorProvider = mediaLibraryInteractorProvider;
    this.galleryContentBuilderProvider = galleryContentBuilderProvider;
    this.mediaItemValidatorProvider = mediaItemValidatorProvider;
  }

  @Override
  public GalleryPresenterImpl get() {
    // Java reads the providers left to right: interactor, then content builder, then validator. If
    // one provider throws, construction stops before the later ones are read.
    return newInstance(mediaLibraryInteractorProvider.get(), galleryContentBuilderProvider.get(), mediaItemValidatorProvider.get());
  }

  public static GalleryPresenterImpl_Factory create(
      Provider<MediaLibraryInteractor> mediaLibraryInteractorProvider,
      Provider<GalleryContentBuilder> galleryContentBuilderProvider,
      Provider<MediaItemValidator> mediaItemValidatorProvider) {
    return new GalleryPresenterImpl_Factory(mediaLibraryInteractorProvider, galleryContentBuilderProvider, mediaItemValidatorProvider);
  }

  public static GalleryPresenterImpl newInstance(MediaLibraryInteractor mediaLibraryInteractor,
      GalleryContentBuilder galleryContentBuilder, MediaItemValidator mediaItemValidator) {
    return new GalleryPresenterImpl(mediaLibraryInteractor, galleryContentBuilder, mediaItemValidator);
  }
}
