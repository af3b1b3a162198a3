/*
 * Exposes MediaEditorContainerPresenterImpl_Factory through the
 * MediaEditorContainerPresenterImpl.Factory interface, forwarding the interactor and result Uri to
 * its get.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.presenter;

import android.net.Uri;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaEditorContainerPresenterImpl_Factory_Impl implements MediaEditorContainerPresenterImpl.Factory {
  private final MediaEditorContainerPresenterImpl_Factory delegateFactory;

  MediaEditorContainerPresenterImpl_Factory_Impl(MediaEditorContainerPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaEditorContainerPresenterImpl create(MediaPickerInteractor interactor, Uri result) {
    return delegateFactory.get(interactor, result);
  }

  public static Provider<MediaEditorContainerPresenterImpl.Factory> create(
      MediaEditorContainerPresenterImpl_Factory delegateFactory) {
    // The adapter is created once here and held by an InstanceFactory, so the Provider always
    // returns that one adapter, while a new presenter is still built on every create call.
    return InstanceFactory.create(new MediaEditorContainerPresenterImpl_Factory_Impl(delegateFactory));
  }
}
