/*
 * Creates MediaProcessingInteractorImpl objects from a Context Provider. get builds a fresh
 * instance each time. A caller that needs one shared instance wraps this factory, as the component
 * does with DoubleCheck.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaProcessingInteractorImpl_Factory implements Factory<MediaProcessingInteractorImpl> {
  private final Provider<Context> contextProvider;

  public MediaProcessingInteractorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaProcessingInteractorImpl get() {
    // The Context is fetched from the provider at each call, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static MediaProcessingInteractorImpl_Factory create(Provider<Context> contextProvider) {
    return new MediaProcessingInteractorImpl_Factory(contextProvider);
  }

  public static MediaProcessingInteractorImpl newInstance(Context context) {
    return new MediaProcessingInteractorImpl(context);
  }
}
