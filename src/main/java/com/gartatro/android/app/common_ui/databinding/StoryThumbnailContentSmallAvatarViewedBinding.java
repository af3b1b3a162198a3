/*
 * Gives typed access to an inflated story thumbnail layout whose RelativeLayout root must contain
 * an avatar child. Both inflate overloads create the view unattached and pass it to bind. Bind
 * checks the avatar once and stores the root in two fields, or throws a NullPointerException
 * carrying the missing id's resource name.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class StoryThumbnailContentSmallAvatarViewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Holds the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  private StoryThumbnailContentSmallAvatarViewedBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder,
      @NonNull RelativeLayout storyThumbnailLayout) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.storyThumbnailLayout = storyThumbnailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentSmallAvatarViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentSmallAvatarViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_thumbnail_content_small_avatar_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentSmallAvatarViewedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The avatar is the only required child. If it is missing, the block exits with id still
      // naming it.
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      return new StoryThumbnailContentSmallAvatarViewedBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout);
    }
    // The id left from the failed lookup is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
