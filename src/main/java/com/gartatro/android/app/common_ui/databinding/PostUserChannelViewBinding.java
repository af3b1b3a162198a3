/*
 * Binds the post_user_channel_view layout, whose ConstraintLayout root holds a barrier, a follow
 * dot image, a channel avatar, follow and cancel-follow-request text views and a user name text
 * view. Whether the layout is inflated here or handed to bind, all six children are resolved in
 * bind in a fixed order. The private constructor then stores them in final fields. The first child
 * not found aborts the rest and is reported by resource name in a NullPointerException.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class PostUserChannelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier followButtonsEndBarrier;

  @NonNull
  public final AppCompatImageView followDotImage;

  @NonNull
  public final ChannelAvatarViewHolder userAvatarView;

  @NonNull
  public final MaterialTextView userCancelFollowRequestButton;

  @NonNull
  public final MaterialTextView userFollowButton;

  @NonNull
  public final MaterialTextView userNameTextview;

  private PostUserChannelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier followButtonsEndBarrier, @NonNull AppCompatImageView followDotImage,
      @NonNull ChannelAvatarViewHolder userAvatarView,
      @NonNull MaterialTextView userCancelFollowRequestButton,
      @NonNull MaterialTextView userFollowButton, @NonNull MaterialTextView userNameTextview) {
    this.rootView = rootView;
    this.followButtonsEndBarrier = followButtonsEndBarrier;
    this.followDotImage = followDotImage;
    this.userAvatarView = userAvatarView;
    this.userCancelFollowRequestButton = userCancelFollowRequestButton;
    this.userFollowButton = userFollowButton;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostUserChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostUserChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Passing
    // false leaves parent untouched apart from informing the inflated root's layout params.
    View root = inflater.inflate(R.layout.post_user_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostUserChannelViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: barrier, dot, avatar, cancel button, follow button, name.
    // Because id is overwritten before each search, a break reports the first absent child. If
    // both buttons were absent, only user_cancel_follow_request_button would be named.
    missingId: {
      id = R.id.follow_buttons_end_barrier;
      Barrier followButtonsEndBarrier = rootView.findViewById(id);
      if (followButtonsEndBarrier == null) {
        break missingId;
      }

      id = R.id.follow_dot_image;
      AppCompatImageView followDotImage = rootView.findViewById(id);
      if (followDotImage == null) {
        break missingId;
      }

      id = R.id.user_avatar_view;
      // The assignment casts the found view to ChannelAvatarViewHolder. A view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      ChannelAvatarViewHolder userAvatarView = rootView.findViewById(id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_cancel_follow_request_button;
      MaterialTextView userCancelFollowRequestButton = rootView.findViewById(id);
      if (userCancelFollowRequestButton == null) {
        break missingId;
      }

      id = R.id.user_follow_button;
      MaterialTextView userFollowButton = rootView.findViewById(id);
      if (userFollowButton == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      MaterialTextView userNameTextview = rootView.findViewById(id);
      if (userNameTextview == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so bind also requires a ConstraintLayout root.
      return new PostUserChannelViewBinding((ConstraintLayout) rootView, followButtonsEndBarrier,
          followDotImage, userAvatarView, userCancelFollowRequestButton, userFollowButton,
          userNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
