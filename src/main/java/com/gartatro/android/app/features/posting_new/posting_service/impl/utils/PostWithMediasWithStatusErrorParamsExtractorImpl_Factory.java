/*
 * Builds PostWithMediasWithStatusErrorParamsExtractorImpl objects for Dagger. get() asks the
 * stored Provider for an AppContextProvider and passes it to newInstance, which calls the
 * extractor's constructor. create() only wraps a Provider in a new factory. The factory caches
 * nothing, so every get() call yields a new extractor.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.utils;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostWithMediasWithStatusErrorParamsExtractorImpl_Factory implements Factory<PostWithMediasWithStatusErrorParamsExtractorImpl> {
  /**
   * Held as a Provider rather than a resolved value, so the dependency is fetched at each get()
   * and not when the factory is built.
   */
  private final Provider<AppContextProvider> contextProvider;

  public PostWithMediasWithStatusErrorParamsExtractorImpl_Factory(
      Provider<AppContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PostWithMediasWithStatusErrorParamsExtractorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PostWithMediasWithStatusErrorParamsExtractorImpl_Factory create(
      Provider<AppContextProvider> contextProvider) {
    return new PostWithMediasWithStatusErrorParamsExtractorImpl_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds an AppContextProvider can build the extractor directly
   * without a factory or Provider.
   */
  public static PostWithMediasWithStatusErrorParamsExtractorImpl newInstance(
      AppContextProvider contextProvider) {
    return new PostWithMediasWithStatusErrorParamsExtractorImpl(contextProvider);
  }
}
