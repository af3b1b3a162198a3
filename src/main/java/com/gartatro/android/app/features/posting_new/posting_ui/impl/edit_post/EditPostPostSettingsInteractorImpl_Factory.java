/*
 * Builds EditPostPostSettingsInteractorImpl from an EditPostDataRepository taken from a held
 * provider, resolving the repository again and constructing a new interactor on each get() call.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostPostSettingsInteractorImpl_Factory implements Factory<EditPostPostSettingsInteractorImpl> {
  private final Provider<EditPostDataRepository> editPostDataRepositoryProvider;

  public EditPostPostSettingsInteractorImpl_Factory(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    this.editPostDataRepositoryProvider = editPostDataRepositoryProvider;
  }

  @Override
  public EditPostPostSettingsInteractorImpl get() {
    return newInstance(editPostDataRepositoryProvider.get());
  }

  public static EditPostPostSettingsInteractorImpl_Factory create(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    return new EditPostPostSettingsInteractorImpl_Factory(editPostDataRepositoryProvider);
  }

  /**
   * Lets callers build the interactor straight from a repository that is already resolved,
   * bypassing the provider, and get() uses this same path.
   */
  public static EditPostPostSettingsInteractorImpl newInstance(
      EditPostDataRepository editPostDataRepository) {
    return new EditPostPostSettingsInteractorImpl(editPostDataRepository);
  }
}
