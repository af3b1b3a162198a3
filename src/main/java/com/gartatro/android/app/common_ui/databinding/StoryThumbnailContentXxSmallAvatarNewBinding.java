/*
 * Gives typed access to an inflated story thumbnail layout whose FrameLayout root must hold an
 * avatar child. The inflate overloads inflate the view unattached and hand it to bind. Bind finds
 * the avatar once and assigns the root to both rootView and storyThumbnailLayout, or throws with
 * the missing id's name.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class StoryThumbnailContentXxSmallAvatarNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Holds the same object as rootView, because bind casts the root into it.
   */
  @NonNull
  public final FrameLayout storyThumbnailLayout;

  private StoryThumbnailContentXxSmallAvatarNewBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder,
      @NonNull FrameLayout storyThumbnailLayout) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.storyThumbnailLayout = storyThumbnailLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentXxSmallAvatarNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentXxSmallAvatarNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only shapes layout params. The addView below
    // attaches the view and throws if the parent is null.
    View root = inflater
        .inflate(R.layout.story_thumbnail_content_xx_small_avatar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentXxSmallAvatarNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // When the avatar is missing, the block exits with id still holding its id.
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout storyThumbnailLayout = (FrameLayout) rootView;

      return new StoryThumbnailContentXxSmallAvatarNewBinding((FrameLayout) rootView,
          avatarViewHolder, storyThumbnailLayout);
    }
    // The failed lookup's id is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
