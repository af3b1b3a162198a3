/*
 * Builds MediaProcessorImpl instances for dependency injection from two Providers, one for a
 * Context and one for a MediaProcessingInteractor.
 */
package com.gartatro.android.domain.media_processing2.impl;

import android.content.Context;

import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaProcessorImpl_Factory implements Factory<MediaProcessorImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<MediaProcessingInteractor> mediaProcessingInteractorProvider;

  public MediaProcessorImpl_Factory(Provider<Context> appContextProvider,
      Provider<MediaProcessingInteractor> mediaProcessingInteractorProvider) {
    this.appContextProvider = appContextProvider;
    this.mediaProcessingInteractorProvider = mediaProcessingInteractorProvider;
  }

  @Override
  public MediaProcessorImpl get() {
    // Each call asks both providers again and makes a new MediaProcessorImpl every time. Whether
    // the Context and interactor are shared depends on those providers.
    return newInstance(appContextProvider.get(), mediaProcessingInteractorProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It stores the providers without calling them, so
   * nothing is resolved until get.
   */
  public static MediaProcessorImpl_Factory create(Provider<Context> appContextProvider,
      Provider<MediaProcessingInteractor> mediaProcessingInteractorProvider) {
    return new MediaProcessorImpl_Factory(appContextProvider, mediaProcessingInteractorProvider);
  }

  /**
   * The construction path that get uses. It can also be called directly when the two arguments are
   * already at hand.
   */
  public static MediaProcessorImpl newInstance(Context appContext,
      MediaProcessingInteractor mediaProcessingInteractor) {
    return new MediaProcessorImpl(appContext, mediaProcessingInteractor);
  }
}
