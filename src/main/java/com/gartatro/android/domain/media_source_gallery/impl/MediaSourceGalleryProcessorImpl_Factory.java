/*
 * Builds MediaSourceGalleryProcessorImpl for Dagger from a gallery interactor and a repository
 * that looks up media by URI. Construction only stores the two providers and fetches nothing. Each
 * get pulls one value from each provider and hands both to the constructor.
 */
package com.gartatro.android.domain.media_source_gallery.impl;

import com.gartatro.android.domain.media_source_gallery.MediaSourceGalleryInteractor;
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSourceGalleryProcessorImpl_Factory implements Factory<MediaSourceGalleryProcessorImpl> {
  private final Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider;

  private final Provider<GetMediaByUriRepository> getMediaByUriRepositoryProvider;

  public MediaSourceGalleryProcessorImpl_Factory(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider,
      Provider<GetMediaByUriRepository> getMediaByUriRepositoryProvider) {
    this.mediaSourceGalleryInteractorProvider = mediaSourceGalleryInteractorProvider;
    this.getMediaByUriRepositoryProvider = getMediaByUriRepositoryProvider;
  }

  /**
   * Each call yields a new processor. DaggerMediaSourceGalleryComponent wraps this factory in
   * DoubleCheck, so there get runs once, and both inputs are fetched only at that moment.
   */
  @Override
  public MediaSourceGalleryProcessorImpl get() {
    return newInstance(mediaSourceGalleryInteractorProvider.get(), getMediaByUriRepositoryProvider.get());
  }

  public static MediaSourceGalleryProcessorImpl_Factory create(
      Provider<MediaSourceGalleryInteractor> mediaSourceGalleryInteractorProvider,
      Provider<GetMediaByUriRepository> getMediaByUriRepositoryProvider) {
    return new MediaSourceGalleryProcessorImpl_Factory(mediaSourceGalleryInteractorProvider, getMediaByUriRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both objects, bypassing the providers.
   */
  public static MediaSourceGalleryProcessorImpl newInstance(
      MediaSourceGalleryInteractor mediaSourceGalleryInteractor,
      GetMediaByUriRepository getMediaByUriRepository) {
    return new MediaSourceGalleryProcessorImpl(mediaSourceGalleryInteractor, getMediaByUriRepository);
  }
}
