/*
 * Builds MediaLibraryInteractorImpl objects around a MediaSourceGalleryInteractor taken from an
 * injected provider. The provider is stored at construction and queried again on each get, which
 * then constructs a new interactor through newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl;

import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLibraryInteractorImpl_Factory implements Factory<MediaLibraryInteractorImpl> {
  private final Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider;

  public MediaLibraryInteractorImpl_Factory(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider) {
    this.mediaSourceGalleryInteractorProvider = mediaSourceGalleryInteractorProvider;
  }

  /**
   * The gallery interactor is resolved only here, at request time, so the same instance reaches
   * several MediaLibraryInteractorImpl objects only if its binding is scoped.
   */
  @Override
  public MediaLibraryInteractorImpl get() {
    return newInstance(mediaSourceGalleryInteractorProvider.get());
  }

  public static MediaLibraryInteractorImpl_Factory create(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider) {
    return new MediaLibraryInteractorImpl_Factory(mediaSourceGalleryInteractorProvider);
  }

  /**
   * Sole call site of the MediaLibraryInteractorImpl constructor, usable without a factory when
   * the dependency is already at hand.
   */
  public static MediaLibraryInteractorImpl newInstance(
      MediaSourceGalleryInteractor mediaSourceGalleryInteractor) {
    return new MediaLibraryInteractorImpl(mediaSourceGalleryInteractor);
  }
}
