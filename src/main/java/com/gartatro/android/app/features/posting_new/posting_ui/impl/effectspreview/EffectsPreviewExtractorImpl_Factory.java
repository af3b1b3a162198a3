/*
 * Builds EffectsPreviewExtractorImpl objects for Dagger. It keeps one Provider for each of the
 * five constructor dependencies and resolves all of them only when get is called. create wraps the
 * providers in a new factory, and get pulls one value from each provider and passes them to
 * newInstance, which only calls the constructor. Nothing is cached here, so each get yields a new
 * extractor. Whether its dependencies are shared depends on how the providers are bound.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;
import com.gartatro.android.domain.media_processor.domain.MediaProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EffectsPreviewExtractorImpl_Factory
        implements Factory<EffectsPreviewExtractorImpl> {
  private final Provider<AppContextProvider> contextProvider;

  private final Provider<MediaProcessor> mediaProcessorProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  private final Provider<MediaFileProvider> fileProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The providers are only stored, not called, so building the factory does not create any media
   * processor, applicator, file provider or schedulers yet.
   */
  public EffectsPreviewExtractorImpl_Factory(Provider<AppContextProvider> contextProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<MediaFileProvider> fileProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.mediaProcessorProvider = mediaProcessorProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
    this.fileProvider = fileProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public EffectsPreviewExtractorImpl get() {
    // The five get calls run left to right on every call, context first and schedulers last, in
    // the same order as the constructor parameters that newInstance forwards them to.
    return newInstance(contextProvider.get(), mediaProcessorProvider.get(), mediaEffectsApplicatorProvider.get(), fileProvider.get(), schedulersProvider.get());
  }

  public static EffectsPreviewExtractorImpl_Factory create(
      Provider<AppContextProvider> contextProvider,
      Provider<MediaProcessor> mediaProcessorProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider,
      Provider<MediaFileProvider> fileProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new EffectsPreviewExtractorImpl_Factory(contextProvider, mediaProcessorProvider, mediaEffectsApplicatorProvider, fileProvider, schedulersProvider);
  }

  public static EffectsPreviewExtractorImpl newInstance(AppContextProvider contextProvider,
      MediaProcessor mediaProcessor, MediaEffectsApplicator mediaEffectsApplicator,
      MediaFileProvider fileProvider, SchedulersProvider schedulersProvider) {
    return new EffectsPreviewExtractorImpl(contextProvider, mediaProcessor, mediaEffectsApplicator, fileProvider, schedulersProvider);
  }
}
