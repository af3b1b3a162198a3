/*
 * Fills the presenter field of a PostPreviewFragment that already exists. injectMembers fetches a
 * presenter from the stored provider and hands it to the static setter, which can also be called
 * directly with a ready presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPreviewFragment_MembersInjector implements
    MembersInjector<PostPreviewFragment> {
  private final Provider<PostPreviewPresenter> postPreviewPresenterProvider;

  public PostPreviewFragment_MembersInjector(
      Provider<PostPreviewPresenter> postPreviewPresenterProvider) {
    this.postPreviewPresenterProvider = postPreviewPresenterProvider;
  }

  public static MembersInjector<PostPreviewFragment> create(
      Provider<PostPreviewPresenter> postPreviewPresenterProvider) {
    return new PostPreviewFragment_MembersInjector(postPreviewPresenterProvider);
  }

  @Override
  public void injectMembers(PostPreviewFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectPostPreviewPresenter(instance, postPreviewPresenterProvider.get());
  }

  public static void injectPostPreviewPresenter(PostPreviewFragment instance,
      PostPreviewPresenter postPreviewPresenter) {
    // Plain field write, so the fragment's field must be reachable from this package.
    instance.postPreviewPresenter = postPreviewPresenter;
  }
}
