/*
 * Creates MediaEditorPresenterImpl from an interactor supplied by the caller plus injected
 * schedulers; since get takes an argument, it is reached through
 * MediaEditorPresenterImpl_Factory_Impl rather than as a Dagger Factory.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.presenter;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class MediaEditorPresenterImpl_Factory {
  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaEditorPresenterImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Builds a new presenter on every call, fetching the schedulers from the provider each time.
   */
  public MediaEditorPresenterImpl get(MediaPickerInteractor interactor) {
    return newInstance(interactor, schedulersProvider.get());
  }

  public static MediaEditorPresenterImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaEditorPresenterImpl_Factory(schedulersProvider);
  }

  public static MediaEditorPresenterImpl newInstance(MediaPickerInteractor interactor,
      SchedulersProvider schedulersProvider) {
    return new MediaEditorPresenterImpl(interactor, schedulersProvider);
  }
}
