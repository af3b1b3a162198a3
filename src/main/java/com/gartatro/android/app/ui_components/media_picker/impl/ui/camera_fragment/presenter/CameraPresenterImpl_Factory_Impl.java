/*
 * Adapts CameraPresenterImpl_Factory to the CameraPresenterImpl.Factory interface, so callers
 * create presenters by passing only the interactor and camera config.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig;
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CameraPresenterImpl_Factory_Impl implements CameraPresenterImpl.Factory {
  private final CameraPresenterImpl_Factory delegateFactory;

  CameraPresenterImpl_Factory_Impl(CameraPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CameraPresenterImpl create(MediaPickerInteractor interactor, MediaPickerConfig.CameraConfig config) {
    return delegateFactory.get(interactor, config);
  }

  /**
   * One adapter is wrapped in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter, while each create on it still builds a new presenter.
   */
  public static Provider<CameraPresenterImpl.Factory> create(
      CameraPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CameraPresenterImpl_Factory_Impl(delegateFactory));
  }
}
