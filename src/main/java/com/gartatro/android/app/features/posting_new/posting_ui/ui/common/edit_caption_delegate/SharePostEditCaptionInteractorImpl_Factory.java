/*
 * Supplies SharePostEditCaptionInteractorImpl, built from a SharePostDataRepository that is read
 * from its provider on every get and passed to newInstance.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Depends on the same SharePostDataRepository type as
 * SharePostChannelPickerInteractorImpl_Factory. Whether both interactors get one repository object
 * depends on that type's binding, not on either factory.
 */
public final class SharePostEditCaptionInteractorImpl_Factory implements Factory<SharePostEditCaptionInteractorImpl> {
  private final Provider<SharePostDataRepository> sharePostDataRepositoryProvider;

  public SharePostEditCaptionInteractorImpl_Factory(
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider) {
    this.sharePostDataRepositoryProvider = sharePostDataRepositoryProvider;
  }

  @Override
  public SharePostEditCaptionInteractorImpl get() {
    return newInstance(sharePostDataRepositoryProvider.get());
  }

  public static SharePostEditCaptionInteractorImpl_Factory create(
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider) {
    return new SharePostEditCaptionInteractorImpl_Factory(sharePostDataRepositoryProvider);
  }

  /**
   * Static, so code that already holds the repository can build the interactor without a factory.
   */
  public static SharePostEditCaptionInteractorImpl newInstance(
      SharePostDataRepository sharePostDataRepository) {
    return new SharePostEditCaptionInteractorImpl(sharePostDataRepository);
  }
}
