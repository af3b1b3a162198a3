/*
 * Supplies EditPostEditCaptionInteractorImpl, built on an EditPostDataRepository. get reads the
 * repository from its provider on each call and passes it to newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.edit_post.EditPostDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostEditCaptionInteractorImpl_Factory implements Factory<EditPostEditCaptionInteractorImpl> {
  private final Provider<EditPostDataRepository> editPostDataRepositoryProvider;

  public EditPostEditCaptionInteractorImpl_Factory(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    this.editPostDataRepositoryProvider = editPostDataRepositoryProvider;
  }

  @Override
  public EditPostEditCaptionInteractorImpl get() {
    // Each call builds a new interactor; whether two interactors see the same repository object
    // depends on how EditPostDataRepository is bound.
    return newInstance(editPostDataRepositoryProvider.get());
  }

  public static EditPostEditCaptionInteractorImpl_Factory create(
      Provider<EditPostDataRepository> editPostDataRepositoryProvider) {
    return new EditPostEditCaptionInteractorImpl_Factory(editPostDataRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the interactor directly.
   */
  public static EditPostEditCaptionInteractorImpl newInstance(
      EditPostDataRepository editPostDataRepository) {
    return new EditPostEditCaptionInteractorImpl(editPostDataRepository);
  }
}
