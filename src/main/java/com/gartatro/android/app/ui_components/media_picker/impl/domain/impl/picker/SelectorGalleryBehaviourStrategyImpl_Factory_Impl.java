/*
 * Implements SelectorGalleryBehaviourStrategyImpl.Factory by passing each GallerySelectorConfig to
 * SelectorGalleryBehaviourStrategyImpl_Factory.get, which adds the injected
 * MediaSourceGalleryInteractor. The static create wraps one adapter in an InstanceFactory, so the
 * Provider always returns that same adapter.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectorGalleryBehaviourStrategyImpl_Factory_Impl implements SelectorGalleryBehaviourStrategyImpl.Factory {
  private final SelectorGalleryBehaviourStrategyImpl_Factory delegateFactory;

  SelectorGalleryBehaviourStrategyImpl_Factory_Impl(
      SelectorGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectorGalleryBehaviourStrategyImpl create(MediaPickerConfig.GallerySelectorConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<SelectorGalleryBehaviourStrategyImpl.Factory> create(
      SelectorGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SelectorGalleryBehaviourStrategyImpl_Factory_Impl(delegateFactory));
  }
}
