/*
 * Assembles MediaPickerPresenterImpl instances whose interactor the caller supplies at creation
 * time; only the schedulers provider comes from the object graph. Because get takes an argument,
 * this class does not implement Dagger's Factory and is wrapped by
 * MediaPickerPresenterImpl_Factory_Impl instead.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class MediaPickerPresenterImpl_Factory {
  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaPickerPresenterImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public MediaPickerPresenterImpl get(MediaPickerInteractor mediaPickerInteractor) {
    // The interactor passed in goes straight to the constructor without any check, paired with a
    // schedulers provider fetched on this call.
    return newInstance(mediaPickerInteractor, schedulersProvider.get());
  }

  public static MediaPickerPresenterImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaPickerPresenterImpl_Factory(schedulersProvider);
  }

  public static MediaPickerPresenterImpl newInstance(MediaPickerInteractor mediaPickerInteractor,
      SchedulersProvider schedulersProvider) {
    return new MediaPickerPresenterImpl(mediaPickerInteractor, schedulersProvider);
  }
}
