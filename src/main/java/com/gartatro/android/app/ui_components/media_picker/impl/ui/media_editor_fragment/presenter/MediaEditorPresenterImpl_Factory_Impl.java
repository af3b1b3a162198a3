/*
 * Implements MediaEditorPresenterImpl.Factory by forwarding each create call, with its interactor,
 * to MediaEditorPresenterImpl_Factory.get.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaEditorPresenterImpl_Factory_Impl implements MediaEditorPresenterImpl.Factory {
  private final MediaEditorPresenterImpl_Factory delegateFactory;

  MediaEditorPresenterImpl_Factory_Impl(MediaEditorPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaEditorPresenterImpl create(MediaPickerInteractor interactor) {
    return delegateFactory.get(interactor);
  }

  public static Provider<MediaEditorPresenterImpl.Factory> create(
      MediaEditorPresenterImpl_Factory delegateFactory) {
    // InstanceFactory returns this single adapter from every get, so all users of the Provider
    // share one factory object while each create yields a separate presenter.
    return InstanceFactory.create(new MediaEditorPresenterImpl_Factory_Impl(delegateFactory));
  }
}
