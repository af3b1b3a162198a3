/*
 * Builds GalleryPresenterImpl by combining a GalleryBehaviourStrategy passed in by the caller with
 * a GalleryContentBuilder and a SchedulersProvider taken from injected providers. The public
 * constructor and create only store the providers. get resolves them and hands everything to
 * newInstance, which calls the presenter constructor.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class GalleryPresenterImpl_Factory {
  private final Provider<GalleryContentBuilder> galleryContentBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GalleryPresenterImpl_Factory(Provider<GalleryContentBuilder> galleryContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.galleryContentBuilderProvider = galleryContentBuilderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Both providers are resolved on every call, so whether presenters share a content builder or
   * schedulers depends on how those bindings are scoped, not on this class.
   */
  public GalleryPresenterImpl get(GalleryBehaviourStrategy galleryBehaviourStrategy) {
    return newInstance(galleryBehaviourStrategy, galleryContentBuilderProvider.get(), schedulersProvider.get());
  }

  public static GalleryPresenterImpl_Factory create(
      Provider<GalleryContentBuilder> galleryContentBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GalleryPresenterImpl_Factory(galleryContentBuilderProvider, schedulersProvider);
  }

  public static GalleryPresenterImpl newInstance(GalleryBehaviourStrategy galleryBehaviourStrategy,
      GalleryContentBuilder galleryContentBuilder, SchedulersProvider schedulersProvider) {
    return new GalleryPresenterImpl(galleryBehaviourStrategy, galleryContentBuilder, schedulersProvider);
  }
}
