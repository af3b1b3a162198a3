/*
 * Builds MediaEffectsHelperImpl for Dagger from an effects applicator and an aspect ratio
 * selector. The factory stores only the two providers and reads from them on each get, so whether
 * helpers share those objects depends on how the providers are scoped.
 */
package com.gartatro.android.domain.media_processor.domain.impl;

import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaEffectsHelperImpl_Factory implements Factory<MediaEffectsHelperImpl> {
  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<AspectRatioSelector> aspectRatioSelectorProvider;

  public MediaEffectsHelperImpl_Factory(
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider) {
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.aspectRatioSelectorProvider = aspectRatioSelectorProvider;
  }

  @Override
  public MediaEffectsHelperImpl get() {
    // Reads the applicator provider first, then the selector provider, because Java evaluates
    // arguments left to right; every call yields a new helper.
    return newInstance(mediaEffectsApplicatorProvider.get(), aspectRatioSelectorProvider.get());
  }

  public static MediaEffectsHelperImpl_Factory create(
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<AspectRatioSelector> aspectRatioSelectorProvider) {
    return new MediaEffectsHelperImpl_Factory(mediaEffectsApplicatorProvider, aspectRatioSelectorProvider);
  }

  /**
   * Lets callers that already hold both objects skip the providers.
   */
  public static MediaEffectsHelperImpl newInstance(
      MediaEffectsApplicator mediaEffectsApplicator, AspectRatioSelector aspectRatioSelector) {
    return new MediaEffectsHelperImpl(mediaEffectsApplicator, aspectRatioSelector);
  }
}
