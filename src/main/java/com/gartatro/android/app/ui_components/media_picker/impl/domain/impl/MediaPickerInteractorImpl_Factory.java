/*
 * Builds MediaPickerInteractorImpl objects from one value supplied at call time, a
 * GalleryBehaviourStrategy, plus three injected dependencies. The factory keeps Providers for the
 * result interactor, the media processor and the result file provider. get resolves each of them
 * at the moment of the call and passes everything to newInstance. It is not a Dagger Factory
 * itself. MediaPickerInteractorImpl_Factory_Impl wraps it to serve the
 * MediaPickerInteractorImpl.Factory interface.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider;

import javax.inject.Provider;

public final class MediaPickerInteractorImpl_Factory {
  private final Provider<MediaPickerResultInteractor> resultPublisherProvider;

  private final Provider<MediaProcessor> mediaProcessorProvider;

  private final Provider<MediaResultFileProvider> resultFileProvider;

  public MediaPickerInteractorImpl_Factory(Provider<MediaPickerResultInteractor> resultPublisherProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<MediaResultFileProvider> resultFileProvider) {
    this.resultPublisherProvider = resultPublisherProvider;
    this.mediaProcessorProvider = mediaProcessorProvider;
    this.resultFileProvider = resultFileProvider;
  }

  /**
   * Each call queries all three Providers again. Whether the dependencies are shared between
   * interactors or created fresh therefore depends on how those Providers are scoped.
   */
  public MediaPickerInteractorImpl get(GalleryBehaviourStrategy galleryStrategy) {
    return newInstance(galleryStrategy, resultPublisherProvider.get(), mediaProcessorProvider.get(), resultFileProvider.get());
  }

  public static MediaPickerInteractorImpl_Factory create(
      Provider<MediaPickerResultInteractor> resultPublisherProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<MediaResultFileProvider> resultFileProvider) {
    return new MediaPickerInteractorImpl_Factory(resultPublisherProvider, mediaProcessorProvider, resultFileProvider);
  }

  public static MediaPickerInteractorImpl newInstance(GalleryBehaviourStrategy galleryStrategy,
      MediaPickerResultInteractor resultPublisher, MediaProcessor mediaProcessor,
      MediaResultFileProvider resultFileProvider) {
    return new MediaPickerInteractorImpl(galleryStrategy, resultPublisher, mediaProcessor, resultFileProvider);
  }
}
