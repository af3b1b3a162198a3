/*
 * Sets the presenter field of a SharePostFragment for Dagger. injectMembers() fetches a
 * SharePostPresenter from the held provider and assigns it through injectPresenter().
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui;

import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePostFragment_MembersInjector implements MembersInjector<SharePostFragment> {
  private final Provider<SharePostPresenter> presenterProvider;

  public SharePostFragment_MembersInjector(Provider<SharePostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SharePostFragment> create(
      Provider<SharePostPresenter> presenterProvider) {
    return new SharePostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SharePostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SharePostFragment instance, SharePostPresenter presenter) {
    // This is a direct field write, so the field must be visible from this package. Any presenter
    // already on the instance is replaced.
    instance.presenter = presenter;
  }
}
