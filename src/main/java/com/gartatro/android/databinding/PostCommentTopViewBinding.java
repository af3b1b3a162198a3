/*
 * Binds post_comment_top_view. Its FrameLayout root wraps a ConstraintLayout with the avatar, like
 * icon, CommentActionsPanel, and likes, reply, time and comment text views, plus edit, delete and
 * report image views. inflate loads the layout without attaching, adds it to the parent on
 * request, and passes the root to bind. bind looks up eleven children by id in a fixed
 * alphabetical order and builds the binding. The first missing child makes bind throw a
 * NullPointerException naming it.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.R;
import com.gartatro.android.comments.impl.ui.post_commnets.view.CommentActionsPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class PostCommentTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView actionLike;

  @NonNull
  public final CommentActionsPanel actionsContainer;

  @NonNull
  public final TextView commentLikes;

  @NonNull
  public final TextView commentReply;

  /**
   * This is typed as MaterialTextView rather than plain TextView. The view with id comment_text
   * must be a MaterialTextView or a subclass, or the lookup assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final ImageView editAction;

  /**
   * This is a child found by id inside the FrameLayout, not the root itself. Changes to it do not
   * touch getRoot().
   */
  @NonNull
  public final ConstraintLayout postCommentRootView;

  @NonNull
  public final ChannelAvatarViewHolder profileImage;

  @NonNull
  public final ImageView reportAction;

  private PostCommentTopViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionLike, @NonNull CommentActionsPanel actionsContainer,
      @NonNull TextView commentLikes, @NonNull TextView commentReply,
      @NonNull MaterialTextView commentText, @NonNull TextView commentTime,
      @NonNull ImageView deleteAction, @NonNull ImageView editAction,
      @NonNull ConstraintLayout postCommentRootView, @NonNull ChannelAvatarViewHolder profileImage,
      @NonNull ImageView reportAction) {
    this.rootView = rootView;
    this.actionLike = actionLike;
    this.actionsContainer = actionsContainer;
    this.commentLikes = commentLikes;
    this.commentReply = commentReply;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.deleteAction = deleteAction;
    this.editAction = editAction;
    this.postCommentRootView = postCommentRootView;
    this.profileImage = profileImage;
    this.reportAction = reportAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.post_comment_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentTopViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break exits this labeled block, id holds the
    // lookup that returned null.
    missingId: {
      id = R.id.action_like;
      AppCompatImageView actionLike = rootView.findViewById(id);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.actions_container;
      CommentActionsPanel actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.comment_likes;
      TextView commentLikes = rootView.findViewById(id);
      if (commentLikes == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = rootView.findViewById(id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_text;
      MaterialTextView commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.delete_action;
      ImageView deleteAction = rootView.findViewById(id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.edit_action;
      ImageView editAction = rootView.findViewById(id);
      if (editAction == null) {
        break missingId;
      }

      // findViewById includes the root in its search. If the FrameLayout held this id, the
      // ConstraintLayout assignment would throw a ClassCastException.
      id = R.id.post_comment_root_view;
      ConstraintLayout postCommentRootView = rootView.findViewById(id);
      if (postCommentRootView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ChannelAvatarViewHolder profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.report_action;
      ImageView reportAction = rootView.findViewById(id);
      if (reportAction == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found. Missing-view errors
      // therefore take precedence over a wrong root type.
      return new PostCommentTopViewBinding((FrameLayout) rootView, actionLike, actionsContainer,
          commentLikes, commentReply, commentText, commentTime, deleteAction, editAction,
          postCommentRootView, profileImage, reportAction);
    }
    // For example, if comment_text is absent, the first four lookups pass and id stops at
    // R.id.comment_text. Later ids are never checked, and the message names comment_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
