/*
 * Binds post_comment_reply_view. Its FrameLayout root contains a ConstraintLayout with an avatar,
 * comment text, time, likes and reply text views, a like icon, a CommentActionsPanel, and edit,
 * delete and report image views. inflate loads the layout detached, attaches it on request, then
 * calls bind. bind resolves eleven child views by id, in alphabetical order of their ids, and
 * builds the binding. Any missing child stops bind with a NullPointerException naming that id, so
 * a binding is produced with all views or not at all.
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

import com.gartatro.android.R;
import com.gartatro.android.comments.impl.ui.post_commnets.view.CommentActionsPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class PostCommentReplyViewBinding implements ViewBinding {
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

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView deleteAction;

  @NonNull
  public final ImageView editAction;

  /**
   * Unlike bindings whose root doubles as this field, here it is a child found by id under the
   * FrameLayout. It is not the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout postCommentRootView;

  @NonNull
  public final ChannelAvatarViewHolder profileImage;

  @NonNull
  public final ImageView reportAction;

  private PostCommentReplyViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionLike, @NonNull CommentActionsPanel actionsContainer,
      @NonNull TextView commentLikes, @NonNull TextView commentReply, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull ImageView deleteAction,
      @NonNull ImageView editAction, @NonNull ConstraintLayout postCommentRootView,
      @NonNull ChannelAvatarViewHolder profileImage, @NonNull ImageView reportAction) {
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
  public static PostCommentReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and addView below attaches the view. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_comment_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentReplyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break leaves id naming the child that came back null. The
    // throw after the block reports it.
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
      TextView commentText = rootView.findViewById(id);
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

      // findViewById also checks the root itself. If the FrameLayout carried this id, the typed
      // assignment would throw a ClassCastException.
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

      // The FrameLayout cast happens only after all eleven lookups succeed. A root of the wrong
      // type therefore surfaces after missing-view checks.
      return new PostCommentReplyViewBinding((FrameLayout) rootView, actionLike, actionsContainer,
          commentLikes, commentReply, commentText, commentTime, deleteAction, editAction,
          postCommentRootView, profileImage, reportAction);
    }
    // For example, a layout lacking only report_action passes ten checks and leaves id as
    // R.id.report_action. getResourceName turns that into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
