/*
 * Implements CameraGalleryBehaviourStrategyImpl.Factory by forwarding each CameraConfig to
 * CameraGalleryBehaviourStrategyImpl_Factory. The static create wraps a single adapter in an
 * InstanceFactory, so the returned Provider always hands back that same adapter.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.camera;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CameraGalleryBehaviourStrategyImpl_Factory_Impl implements CameraGalleryBehaviourStrategyImpl.Factory {
  private final CameraGalleryBehaviourStrategyImpl_Factory delegateFactory;

  CameraGalleryBehaviourStrategyImpl_Factory_Impl(
      CameraGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CameraGalleryBehaviourStrategyImpl create(MediaPickerConfig.CameraConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<CameraGalleryBehaviourStrategyImpl.Factory> create(
      CameraGalleryBehaviourStrategyImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CameraGalleryBehaviourStrategyImpl_Factory_Impl(delegateFactory));
  }
}
