/*
 * Sets the presenter field of an existing PostCommentsFragment. injectMembers draws one
 * PostCommentsPresenter from the stored provider and passes it to the static injectPresenter,
 * which assigns the field directly.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.view;

import com.gartatro.android.comments.impl.ui.post_commnets.PostCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentsFragment_MembersInjector implements MembersInjector<PostCommentsFragment> {
  private final Provider<PostCommentsPresenter> presenterProvider;

  public PostCommentsFragment_MembersInjector(
      Provider<PostCommentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostCommentsFragment> create(
      Provider<PostCommentsPresenter> presenterProvider) {
    return new PostCommentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostCommentsFragment instance) {
    // Calls the provider once per injection, so whether refragments share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PostCommentsFragment instance,
      PostCommentsPresenter presenter) {
    // Writes the field with no null check; the field must stay visible from this package.
    instance.presenter = presenter;
  }
}
