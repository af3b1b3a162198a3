/*
 * Adapts AlbumSelectorPresenterImpl_Factory to the presenter's Factory interface so that callers
 * pass only the behaviour strategy; each create forwards to the delegate's get.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlbumSelectorPresenterImpl_Factory_Impl implements AlbumSelectorPresenterImpl.Factory {
  private final AlbumSelectorPresenterImpl_Factory delegateFactory;

  // Package-private, so code outside this package goes through the static create.
  AlbumSelectorPresenterImpl_Factory_Impl(AlbumSelectorPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlbumSelectorPresenterImpl create(GalleryBehaviourStrategy behaviourStrategy) {
    return delegateFactory.get(behaviourStrategy);
  }

  // Wraps a single adapter in InstanceFactory, so every get on the returned provider yields that
  // same adapter, and the component's getter hands out one shared factory.
  public static Provider<AlbumSelectorPresenterImpl.Factory> create(
      AlbumSelectorPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AlbumSelectorPresenterImpl_Factory_Impl(delegateFactory));
  }
}
