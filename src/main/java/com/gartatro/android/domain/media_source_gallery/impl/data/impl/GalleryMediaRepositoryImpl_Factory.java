/*
 * Builds GalleryMediaRepositoryImpl for Dagger from an Android Context. The context provider is
 * stored at construction but not read. Each get reads it again and returns a new repository,
 * because nothing here caches.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryMediaRepositoryImpl_Factory implements Factory<GalleryMediaRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public GalleryMediaRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryMediaRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * The gallery component passes its ContextProvider here, which throws if the dependencies return
   * a null Context.
   */
  public static GalleryMediaRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new GalleryMediaRepositoryImpl_Factory(contextProvider);
  }

  public static GalleryMediaRepositoryImpl newInstance(Context context) {
    return new GalleryMediaRepositoryImpl(context);
  }
}
