/*
 * Fills the postingPermissionsPresenter field of a PostingPermissionsFragment that already exists.
 * create() wraps one provider. injectMembers reads the provider and passes the value to the static
 * setter, which writes the field directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PostingPermissionsFragment}.
 *
 */
public final class PostingPermissionsFragment_MembersInjector implements MembersInjector<PostingPermissionsFragment> {
  private final Provider<PostingPermissionsPresenter> postingPermissionsPresenterProvider;

  public PostingPermissionsFragment_MembersInjector(
      Provider<PostingPermissionsPresenter> postingPermissionsPresenterProvider) {
    this.postingPermissionsPresenterProvider = postingPermissionsPresenterProvider;
  }

  public static MembersInjector<PostingPermissionsFragment> create(
      Provider<PostingPermissionsPresenter> postingPermissionsPresenterProvider) {
    return new PostingPermissionsFragment_MembersInjector(postingPermissionsPresenterProvider);
  }

  @Override
  public void injectMembers(PostingPermissionsFragment instance) {
    // Reads a presenter from the provider on every call. Injecting the same fragment twice
    // replaces its presenter with whatever the provider returns the second time.
    injectPostingPermissionsPresenter(instance, postingPermissionsPresenterProvider.get());
  }

  /**
   * Plain assignment needs the field to be visible from this package. If the field were private,
   * this line would not compile.
   */
  public static void injectPostingPermissionsPresenter(PostingPermissionsFragment instance,
      PostingPermissionsPresenter postingPermissionsPresenter) {
    instance.postingPermissionsPresenter = postingPermissionsPresenter;
  }
}
