/*
 * Supplies GalleryContentBuilderImpl to Dagger, taking its single ScaleEffectCreator dependency
 * from a provider. create() wraps the provider in a new factory. Each get() resolves the provider
 * and hands the result to newInstance, which runs the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker.ScaleEffectCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryContentBuilderImpl_Factory implements Factory<GalleryContentBuilderImpl> {
  private final Provider<ScaleEffectCreator> scaleEffectCreatorProvider;

  public GalleryContentBuilderImpl_Factory(
      Provider<ScaleEffectCreator> scaleEffectCreatorProvider) {
    this.scaleEffectCreatorProvider = scaleEffectCreatorProvider;
  }

  @Override
  public GalleryContentBuilderImpl get() {
    // The provider is queried on every get(), and this factory keeps no ScaleEffectCreator of its
    // own between calls.
    return newInstance(scaleEffectCreatorProvider.get());
  }

  public static GalleryContentBuilderImpl_Factory create(
      Provider<ScaleEffectCreator> scaleEffectCreatorProvider) {
    return new GalleryContentBuilderImpl_Factory(scaleEffectCreatorProvider);
  }

  public static GalleryContentBuilderImpl newInstance(ScaleEffectCreator scaleEffectCreator) {
    return new GalleryContentBuilderImpl(scaleEffectCreator);
  }
}
