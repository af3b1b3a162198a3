/*
 * Builds BackgroundEffectCreatorImpl from an app context provider and a media effects applicator.
 * The factory stores one Provider per dependency, and get resolves both before passing them to
 * newInstance. newInstance is the one place that calls the constructor, so going through create
 * plus get or calling newInstance directly yields objects wired the same way.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator;

import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundEffectCreatorImpl_Factory implements Factory<BackgroundEffectCreatorImpl> {
  private final Provider<AppContextProvider> contextProvider;

  private final Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider;

  public BackgroundEffectCreatorImpl_Factory(Provider<AppContextProvider> contextProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider) {
    this.contextProvider = contextProvider;
    this.mediaEffectsApplicatorProvider = mediaEffectsApplicatorProvider;
  }

  @Override
  public BackgroundEffectCreatorImpl get() {
    // Java evaluates arguments left to right, so the context is fetched before the applicator,
    // matching the constructor's parameter order.
    return newInstance(contextProvider.get(), mediaEffectsApplicatorProvider.get());
  }

  public static BackgroundEffectCreatorImpl_Factory create(
      Provider<AppContextProvider> contextProvider,
      Provider<MediaEffectsApplicator> mediaEffectsApplicatorProvider) {
    return new BackgroundEffectCreatorImpl_Factory(contextProvider, mediaEffectsApplicatorProvider);
  }

  public static BackgroundEffectCreatorImpl newInstance(AppContextProvider contextProvider,
      MediaEffectsApplicator mediaEffectsApplicator) {
    return new BackgroundEffectCreatorImpl(contextProvider, mediaEffectsApplicator);
  }
}
