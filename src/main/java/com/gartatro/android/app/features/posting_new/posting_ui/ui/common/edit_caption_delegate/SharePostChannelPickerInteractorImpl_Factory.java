/*
 * Supplies SharePostChannelPickerInteractorImpl from a SharePostDataRepository provider, following
 * the same create, get and newInstance path as the edit-caption factories beside it. create stores
 * the provider, get resolves it on each call, and newInstance calls the constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.share_post.SharePostDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePostChannelPickerInteractorImpl_Factory implements Factory<SharePostChannelPickerInteractorImpl> {
  private final Provider<SharePostDataRepository> sharePostDataRepositoryProvider;

  public SharePostChannelPickerInteractorImpl_Factory(
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider) {
    this.sharePostDataRepositoryProvider = sharePostDataRepositoryProvider;
  }

  @Override
  public SharePostChannelPickerInteractorImpl get() {
    // The repository is read only when get runs, so building the factory does not touch
    // SharePostDataRepository.
    return newInstance(sharePostDataRepositoryProvider.get());
  }

  public static SharePostChannelPickerInteractorImpl_Factory create(
      Provider<SharePostDataRepository> sharePostDataRepositoryProvider) {
    return new SharePostChannelPickerInteractorImpl_Factory(sharePostDataRepositoryProvider);
  }

  public static SharePostChannelPickerInteractorImpl newInstance(
      SharePostDataRepository sharePostDataRepository) {
    return new SharePostChannelPickerInteractorImpl(sharePostDataRepository);
  }
}
