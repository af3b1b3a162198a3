/*
 * Builds EditPostLocationPickerInteractorImpl for Dagger and hands it the EditPostDataRepository
 * taken from the stored provider. The factory holds only that provider. get() resolves it and
 * passes the result to newInstance, the one place the constructor is called.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostLocationPickerInteractorImpl_Factory implements Factory<EditPostLocationPickerInteractorImpl> {
  private final Provider<EditPostDataRepository> editPostDataRepositoryProvider;

  public EditPostLocationPickerInteractorImpl_Factory(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    this.editPostDataRepositoryProvider = editPostDataRepositoryProvider;
  }

  @Override
  public EditPostLocationPickerInteractorImpl get() {
    // Each get() asks the provider again, so repeated calls share one repository only if its
    // binding does.
    return newInstance(editPostDataRepositoryProvider.get());
  }

  public static EditPostLocationPickerInteractorImpl_Factory create(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    return new EditPostLocationPickerInteractorImpl_Factory(editPostDataRepositoryProvider);
  }

  public static EditPostLocationPickerInteractorImpl newInstance(
      EditPostDataRepository editPostDataRepository) {
    return new EditPostLocationPickerInteractorImpl(editPostDataRepository);
  }
}
