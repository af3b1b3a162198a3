/*
 * Adapts GalleryPresenterImpl_Factory to the GalleryPresenterImpl.Factory interface, so callers
 * pass a GalleryBehaviourStrategy at creation time and the other dependencies come from the
 * delegate's providers.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery.presenter;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GalleryPresenterImpl_Factory_Impl implements GalleryPresenterImpl.Factory {
  private final GalleryPresenterImpl_Factory delegateFactory;

  GalleryPresenterImpl_Factory_Impl(GalleryPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GalleryPresenterImpl create(GalleryBehaviourStrategy galleryBehaviourStrategy) {
    return delegateFactory.get(galleryBehaviourStrategy);
  }

  public static Provider<GalleryPresenterImpl.Factory> create(
      GalleryPresenterImpl_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
    // that same Factory object.
    return InstanceFactory.create(new GalleryPresenterImpl_Factory_Impl(delegateFactory));
  }
}
