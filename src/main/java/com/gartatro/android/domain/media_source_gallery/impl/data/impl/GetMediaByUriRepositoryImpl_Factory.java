/*
 * Builds GetMediaByUriRepositoryImpl for Dagger from an Android Context. The context provider is
 * stored at construction but not read. Each get reads it again and returns a new repository,
 * because nothing here caches.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMediaByUriRepositoryImpl_Factory implements Factory<GetMediaByUriRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public GetMediaByUriRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMediaByUriRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The gallery component passes its ContextProvider here, which throws if the dependencies return
   * a null Context.
   */
  public static GetMediaByUriRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GetMediaByUriRepositoryImpl_Factory(contextProvider);
  }

  public static GetMediaByUriRepositoryImpl newInstance(Context context) {
    return new GetMediaByUriRepositoryImpl(context);
  }
}
