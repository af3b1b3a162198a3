/*
 * Builds MediaResolutionProviderImpl for Dagger from a single AspectRatioProvider dependency. The
 * dependency is resolved only when get runs, and each call constructs a fresh resolution provider
 * around it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaResolutionProviderImpl_Factory
        implements Factory<MediaResolutionProviderImpl> {
  private final Provider<AspectRatioProvider> aspectRatioProvider;

  public MediaResolutionProviderImpl_Factory(
      Provider<AspectRatioProvider> aspectRatioProvider) {
    this.aspectRatioProvider = aspectRatioProvider;
  }

  @Override
  public MediaResolutionProviderImpl get() {
    // The aspect ratio dependency is looked up again on every call. Whether repeated calls receive
    // the same one depends on how that provider is bound.
    return newInstance(aspectRatioProvider.get());
  }

  public static MediaResolutionProviderImpl_Factory create(
      Provider<AspectRatioProvider> aspectRatioProvider) {
    return new MediaResolutionProviderImpl_Factory(aspectRatioProvider);
  }

  public static MediaResolutionProviderImpl newInstance(
      AspectRatioProvider aspectRatioProvider) {
    return new MediaResolutionProviderImpl(aspectRatioProvider);
  }
}
