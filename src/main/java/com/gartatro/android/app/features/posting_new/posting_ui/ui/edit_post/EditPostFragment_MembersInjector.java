/*
 * Hands an EditPostFragment its presenter by assigning the fragment's presenter field instead of
 * going through a constructor, so the fragment can exist first and be filled in afterwards.
 * injectMembers takes a presenter from the Provider and routes it through the static
 * injectPresenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostFragment_MembersInjector implements MembersInjector<EditPostFragment> {
  private final Provider<EditPostPresenter> presenterProvider;

  public EditPostFragment_MembersInjector(Provider<EditPostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPostFragment> create(
      Provider<EditPostPresenter> presenterProvider) {
    return new EditPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPostFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPostFragment instance, EditPostPresenter presenter) {
    instance.presenter = presenter;
  }
}
