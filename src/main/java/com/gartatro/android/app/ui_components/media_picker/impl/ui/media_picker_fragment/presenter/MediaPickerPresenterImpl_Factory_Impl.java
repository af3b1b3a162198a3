/*
 * Adapts the presenter factory above to the MediaPickerPresenterImpl.Factory interface.
 * create(interactor) forwards to delegateFactory.get, which pairs that interactor with a
 * schedulers provider taken from the graph.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaPickerPresenterImpl_Factory_Impl implements MediaPickerPresenterImpl.Factory {
  private final MediaPickerPresenterImpl_Factory delegateFactory;

  MediaPickerPresenterImpl_Factory_Impl(MediaPickerPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPickerPresenterImpl create(MediaPickerInteractor mediaPickerInteractor) {
    return delegateFactory.get(mediaPickerInteractor);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every request for the Factory interface
   * through this provider receives that same adapter object.
   */
  public static Provider<MediaPickerPresenterImpl.Factory> create(
      MediaPickerPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPickerPresenterImpl_Factory_Impl(delegateFactory));
  }
}
