/*
 * Binds post_comment_reply_action_view, a ConstraintLayout holding a divider, hide and load text
 * views, and a constraint Group. inflate creates the view tree detached, attaches it on request,
 * and delegates to bind. bind resolves the four children in the order divider, hide, load, group.
 * It stops at the first one missing and reports its resource name. The root itself is reused as
 * postCommentRootView.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;

public final class PostCommentReplyActionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commentRepliesDivider;

  @NonNull
  public final TextView commentRepliesHideAction;

  @NonNull
  public final TextView commentRepliesLoadAction;

  /**
   * This is a ConstraintLayout Group, which applies visibility changes to the views it references.
   */
  @NonNull
  public final Group loadRepliesGroup;

  /**
   * This is the same object that getRoot() returns, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout postCommentRootView;

  private PostCommentReplyActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentRepliesDivider, @NonNull TextView commentRepliesHideAction,
      @NonNull TextView commentRepliesLoadAction, @NonNull Group loadRepliesGroup,
      @NonNull ConstraintLayout postCommentRootView) {
    this.rootView = rootView;
    this.commentRepliesDivider = commentRepliesDivider;
    this.commentRepliesHideAction = commentRepliesHideAction;
    this.commentRepliesLoadAction = commentRepliesLoadAction;
    this.loadRepliesGroup = loadRepliesGroup;
    this.postCommentRootView = postCommentRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentReplyActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentReplyActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.post_comment_reply_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentReplyActionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the child that was not
    // found.
    missingId: {
      id = R.id.comment_replies_divider;
      View commentRepliesDivider = rootView.findViewById(id);
      if (commentRepliesDivider == null) {
        break missingId;
      }

      id = R.id.comment_replies_hide_action;
      TextView commentRepliesHideAction = rootView.findViewById(id);
      if (commentRepliesHideAction == null) {
        break missingId;
      }

      id = R.id.comment_replies_load_action;
      TextView commentRepliesLoadAction = rootView.findViewById(id);
      if (commentRepliesLoadAction == null) {
        break missingId;
      }

      id = R.id.load_replies_group;
      Group loadRepliesGroup = rootView.findViewById(id);
      if (loadRepliesGroup == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a wrong root
      // type would raise a ClassCastException.
      ConstraintLayout postCommentRootView = (ConstraintLayout) rootView;

      return new PostCommentReplyActionViewBinding((ConstraintLayout) rootView,
          commentRepliesDivider, commentRepliesHideAction, commentRepliesLoadAction,
          loadRepliesGroup, postCommentRootView);
    }
    // For example, if the layout has the divider and both text views but no load_replies_group,
    // the first three checks pass and id is R.id.load_replies_group. That name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
