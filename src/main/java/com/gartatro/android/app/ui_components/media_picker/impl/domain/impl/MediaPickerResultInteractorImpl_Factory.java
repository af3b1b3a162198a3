/*
 * Lets Dagger construct MediaPickerResultInteractorImpl from a SchedulersProvider. get looks up
 * the SchedulersProvider through its Provider on each call and builds a new interactor via
 * newInstance. create only wraps the given Provider, while newInstance serves callers that already
 * hold the dependency.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl;

import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerResultInteractorImpl_Factory implements Factory<MediaPickerResultInteractorImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public MediaPickerResultInteractorImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MediaPickerResultInteractorImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static MediaPickerResultInteractorImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new MediaPickerResultInteractorImpl_Factory(schedulersProvider);
  }

  public static MediaPickerResultInteractorImpl newInstance(SchedulersProvider schedulersProvider) {
    return new MediaPickerResultInteractorImpl(schedulersProvider);
  }
}
