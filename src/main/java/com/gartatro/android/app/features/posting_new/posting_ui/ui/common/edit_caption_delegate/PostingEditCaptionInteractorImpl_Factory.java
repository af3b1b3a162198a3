/*
 * Supplies PostingEditCaptionInteractorImpl, built on a PostingStepsInteractor. get fetches that
 * interactor from its provider each time and hands it to newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.interactor.PostingStepsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostingEditCaptionInteractorImpl_Factory implements Factory<PostingEditCaptionInteractorImpl> {
  private final Provider<PostingStepsInteractor> interactorProvider;

  public PostingEditCaptionInteractorImpl_Factory(
      Provider<PostingStepsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PostingEditCaptionInteractorImpl get() {
    // Nothing is cached here: every get yields a new PostingEditCaptionInteractorImpl, while the
    // wrapped PostingStepsInteractor is shared or not according to its own binding.
    return newInstance(interactorProvider.get());
  }

  public static PostingEditCaptionInteractorImpl_Factory create(
      Provider<PostingStepsInteractor> interactorProvider) {
    return new PostingEditCaptionInteractorImpl_Factory(interactorProvider);
  }

  public static PostingEditCaptionInteractorImpl newInstance(PostingStepsInteractor interactor) {
    return new PostingEditCaptionInteractorImpl(interactor);
  }
}
