/*
 * Binds the post_group_channel_view layout: a Group, two AppCompatImageView icons, a
 * ChannelAvatarViewHolder and two MaterialTextView texts under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up all six children by id in a fixed order and throws,
 * naming the first one absent, before any binding is built. A returned binding therefore has every
 * public field set, and the fields never change afterwards.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class PostGroupChannelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group followButtonGroup;

  @NonNull
  public final AppCompatImageView followDotImage;

  /**
   * findViewById's generic result is cast to ChannelAvatarViewHolder at assignment; a different
   * view type at this id fails with ClassCastException.
   */
  @NonNull
  public final ChannelAvatarViewHolder groupAvatarView;

  @NonNull
  public final MaterialTextView groupFollowButton;

  @NonNull
  public final AppCompatImageView groupLabelIcon;

  @NonNull
  public final MaterialTextView groupNameTextview;

  private PostGroupChannelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group followButtonGroup, @NonNull AppCompatImageView followDotImage,
      @NonNull ChannelAvatarViewHolder groupAvatarView,
      @NonNull MaterialTextView groupFollowButton, @NonNull AppCompatImageView groupLabelIcon,
      @NonNull MaterialTextView groupNameTextview) {
    this.rootView = rootView;
    this.followButtonGroup = followButtonGroup;
    this.followDotImage = followDotImage;
    this.groupAvatarView = groupAvatarView;
    this.groupFollowButton = groupFollowButton;
    this.groupLabelIcon = groupLabelIcon;
    this.groupNameTextview = groupNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGroupChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGroupChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so the same flow
    // serves both cases.
    View root = inflater.inflate(R.layout.post_group_channel_view, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGroupChannelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if follow_button_group and follow_dot_image exist but group_avatar_view does not,
    // id is R.id.group_avatar_view when the block is left, and the three later ids are never
    // looked up.
    missingId: {
      id = R.id.follow_button_group;
      Group followButtonGroup = rootView.findViewById(id);
      if (followButtonGroup == null) {
        break missingId;
      }

      id = R.id.follow_dot_image;
      AppCompatImageView followDotImage = rootView.findViewById(id);
      if (followDotImage == null) {
        break missingId;
      }

      id = R.id.group_avatar_view;
      ChannelAvatarViewHolder groupAvatarView = rootView.findViewById(id);
      if (groupAvatarView == null) {
        break missingId;
      }

      id = R.id.group_follow_button;
      MaterialTextView groupFollowButton = rootView.findViewById(id);
      if (groupFollowButton == null) {
        break missingId;
      }

      id = R.id.group_label_icon;
      AppCompatImageView groupLabelIcon = rootView.findViewById(id);
      if (groupLabelIcon == null) {
        break missingId;
      }

      id = R.id.group_name_textview;
      MaterialTextView groupNameTextview = rootView.findViewById(id);
      if (groupNameTextview == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PostGroupChannelViewBinding((ConstraintLayout) rootView, followButtonGroup,
          followDotImage, groupAvatarView, groupFollowButton, groupLabelIcon, groupNameTextview);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
