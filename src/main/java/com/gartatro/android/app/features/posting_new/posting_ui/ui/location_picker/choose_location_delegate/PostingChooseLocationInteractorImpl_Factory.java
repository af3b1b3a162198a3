/*
 * Supplies PostingChooseLocationInteractorImpl to Dagger by wrapping it around a
 * LocationPickerInteractor taken from a provider. create builds the factory, get resolves the
 * provider and forwards to newInstance, and only newInstance calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingChooseLocationInteractorImpl_Factory implements Factory<PostingChooseLocationInteractorImpl> {
  private final Provider<LocationPickerInteractor> interactorProvider;

  public PostingChooseLocationInteractorImpl_Factory(
      Provider<LocationPickerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostingChooseLocationInteractorImpl get() {
    // The interactor is resolved on each get() call, not when the factory is built, so its binding
    // is only touched when an instance is requested.
    return newInstance(interactorProvider.get());
  }

  public static PostingChooseLocationInteractorImpl_Factory create(
      Provider<LocationPickerInteractor> interactorProvider) {
    return new PostingChooseLocationInteractorImpl_Factory(interactorProvider);
  }

  public static PostingChooseLocationInteractorImpl newInstance(
      LocationPickerInteractor interactor) {
    return new PostingChooseLocationInteractorImpl(interactor);
  }
}
