/*
 * Builds PostingThumbnailDataManagerImpl for Dagger from an effects preview extractor, the app
 * context provider and a resettable registry. The factory keeps only Provider handles, and create
 * is the static entry point that wraps them. get resolves all three at call time and passes them
 * through newInstance to the constructor. No manager is cached here, so each get returns a new one
 * built from whatever the providers return.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview.EffectsPreviewExtractor;
import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.resettable.ResettableRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingThumbnailDataManagerImpl_Factory
        implements Factory<PostingThumbnailDataManagerImpl> {
  private final Provider<EffectsPreviewExtractor> extractorProvider;

  private final Provider<AppContextProvider> contextProvider;

  private final Provider<ResettableRegistry> resettableRegistryProvider;

  public PostingThumbnailDataManagerImpl_Factory(
      Provider<EffectsPreviewExtractor> extractorProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<ResettableRegistry> resettableRegistryProvider) {
    this.extractorProvider = extractorProvider;
    this.contextProvider = contextProvider;
    this.resettableRegistryProvider = resettableRegistryProvider;
  }

  @Override
  public PostingThumbnailDataManagerImpl get() {
    // The extractor is resolved first, then the context, then the registry, which matches the
    // constructor's parameter order.
    return newInstance(extractorProvider.get(), contextProvider.get(), resettableRegistryProvider.get());
  }

  public static PostingThumbnailDataManagerImpl_Factory create(
      Provider<EffectsPreviewExtractor> extractorProvider,
      Provider<AppContextProvider> contextProvider,
      Provider<ResettableRegistry> resettableRegistryProvider) {
    return new PostingThumbnailDataManagerImpl_Factory(extractorProvider, contextProvider, resettableRegistryProvider);
  }

  public static PostingThumbnailDataManagerImpl newInstance(EffectsPreviewExtractor extractor,
      AppContextProvider contextProvider, ResettableRegistry resettableRegistry) {
    return new PostingThumbnailDataManagerImpl(extractor, contextProvider, resettableRegistry);
  }
}
