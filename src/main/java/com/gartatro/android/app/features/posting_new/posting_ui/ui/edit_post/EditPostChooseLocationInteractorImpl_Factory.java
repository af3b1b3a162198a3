/*
 * Builds EditPostChooseLocationInteractorImpl objects for Dagger by pulling one
 * LocationPickerInteractor from a Provider and passing it to the constructor. The instance method
 * get resolves that dependency at call time. The static newInstance lets a caller that already
 * holds an interactor build one directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostChooseLocationInteractorImpl_Factory implements Factory<EditPostChooseLocationInteractorImpl> {
  private final Provider<LocationPickerInteractor> interactorProvider;

  public EditPostChooseLocationInteractorImpl_Factory(
      Provider<LocationPickerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditPostChooseLocationInteractorImpl get() {
    // Asks interactorProvider for a value on every request, so whether instances are shared
    // depends on how that Provider is scoped.
    return newInstance(interactorProvider.get());
  }

  public static EditPostChooseLocationInteractorImpl_Factory create(
      Provider<LocationPickerInteractor> interactorProvider) {
    return new EditPostChooseLocationInteractorImpl_Factory(interactorProvider);
  }

  public static EditPostChooseLocationInteractorImpl newInstance(
      LocationPickerInteractor interactor) {
    return new EditPostChooseLocationInteractorImpl(interactor);
  }
}
