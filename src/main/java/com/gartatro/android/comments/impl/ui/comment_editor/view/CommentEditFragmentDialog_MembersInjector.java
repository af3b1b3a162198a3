/*
 * Fills the commentEditPresenter field of a CommentEditFragmentDialog that already exists.
 * injectMembers takes one presenter from the stored provider and hands it to the static
 * injectCommentEditPresenter, which writes the field directly.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.view;

import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentEditFragmentDialog_MembersInjector implements MembersInjector<CommentEditFragmentDialog> {
  private final Provider<CommentEditPresenter> commentEditPresenterProvider;

  public CommentEditFragmentDialog_MembersInjector(
      Provider<CommentEditPresenter> commentEditPresenterProvider) {
    this.commentEditPresenterProvider = commentEditPresenterProvider;
  }

  public static MembersInjector<CommentEditFragmentDialog> create(
      Provider<CommentEditPresenter> commentEditPresenterProvider) {
    return new CommentEditFragmentDialog_MembersInjector(commentEditPresenterProvider);
  }

  @Override
  public void injectMembers(CommentEditFragmentDialog instance) {
    // Each call fetches from the provider again, so injecting the same dialog twice may assign a
    // different presenter, depending on how the provider scopes it.
    injectCommentEditPresenter(instance, commentEditPresenterProvider.get());
  }

  public static void injectCommentEditPresenter(CommentEditFragmentDialog instance,
      CommentEditPresenter commentEditPresenter) {
    // The direct assignment needs commentEditPresenter to be reachable from this package. Until
    // this runs, the field keeps whatever value the dialog itself gave it.
    instance.commentEditPresenter = commentEditPresenter;
  }
}
