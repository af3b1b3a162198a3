/*
 * Adapts MediaPickerInteractorImpl_Factory to the MediaPickerInteractorImpl.Factory interface, so
 * interactors can be created by passing only a GalleryBehaviourStrategy. create forwards that
 * strategy to the delegate's get, which fills in the injected dependencies.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl;

import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaPickerInteractorImpl_Factory_Impl implements 
    MediaPickerInteractorImpl.Factory {
  private final MediaPickerInteractorImpl_Factory delegateFactory;

  MediaPickerInteractorImpl_Factory_Impl(MediaPickerInteractorImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPickerInteractorImpl create(GalleryBehaviourStrategy galleryStrategy) {
    return delegateFactory.get(galleryStrategy);
  }

  public static Provider<MediaPickerInteractorImpl.Factory> create(
      MediaPickerInteractorImpl_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new MediaPickerInteractorImpl_Factory_Impl(delegateFactory));
  }
}
