/*
 * Binds the story_thumbnail_content_big_avatar_username_viewed layout, a RelativeLayout root with
 * the required children avatarViewHolder and userNameView. The inflate overloads inflate it
 * detached, attach it only on request and pass the root to bind. bind checks the avatar, casts the
 * root, then checks the username view, and a failed lookup throws a NullPointerException naming
 * that id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class StoryThumbnailContentBigAvatarUsernameViewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Same instance as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  @NonNull
  public final MaterialTextView userNameView;

  private StoryThumbnailContentBigAvatarUsernameViewedBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder,
      @NonNull RelativeLayout storyThumbnailLayout, @NonNull MaterialTextView userNameView) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.storyThumbnailLayout = storyThumbnailLayout;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentBigAvatarUsernameViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: no parent layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentBigAvatarUsernameViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout root itself for bind.
    View root = inflater.inflate(R.layout.story_thumbnail_content_big_avatar_username_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentBigAvatarUsernameViewedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // Cast only after the avatar lookup succeeds, so a non-RelativeLayout root throws
      // ClassCastException here rather than at construction.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      id = R.id.userNameView;
      MaterialTextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      return new StoryThumbnailContentBigAvatarUsernameViewedBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout, userNameView);
    }
    // Example: avatar found but userNameView absent leaves id at R.id.userNameView, which is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
