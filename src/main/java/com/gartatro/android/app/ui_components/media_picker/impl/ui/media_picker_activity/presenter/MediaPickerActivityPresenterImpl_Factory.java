/*
 * Builds MediaPickerActivityPresenterImpl objects for the object graph. The factory stores two
 * providers, and each get() pulls an interactor and a schedulers provider from them, then passes
 * both to the presenter constructor through newInstance.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_activity.presenter;

import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerResultInteractor;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerActivityPresenterImpl_Factory implements Factory<MediaPickerActivityPresenterImpl> {
  private final Provider<MediaPickerResultInteractor> mediaPickerResultInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaPickerActivityPresenterImpl_Factory(
      Provider<MediaPickerResultInteractor> mediaPickerResultInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.mediaPickerResultInteractorProvider = mediaPickerResultInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MediaPickerActivityPresenterImpl get() {
    // Both providers are queried on every call. Whether presenters share one interactor therefore
    // depends on how those providers are bound, not on this factory.
    return newInstance(mediaPickerResultInteractorProvider.get(), schedulersProvider.get());
  }

  public static MediaPickerActivityPresenterImpl_Factory create(
      Provider<MediaPickerResultInteractor> mediaPickerResultInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaPickerActivityPresenterImpl_Factory(mediaPickerResultInteractorProvider, schedulersProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, building a presenter without any
   * provider; the argument order follows the constructor.
   */
  public static MediaPickerActivityPresenterImpl newInstance(
      MediaPickerResultInteractor mediaPickerResultInteractor, SchedulersProvider schedulersProvider) {
    return new MediaPickerActivityPresenterImpl(mediaPickerResultInteractor, schedulersProvider);
  }
}
