/*
 * Gives typed access to an inflated story thumbnail layout whose root is a FrameLayout with one
 * required avatar child. Both inflate overloads end in bind, and bind also works on a view the
 * caller already holds. The child is found once in bind, so later code reads the final fields
 * instead of searching the view tree.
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

public final class StoryThumbnailContentRegularAvatarNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of finding a child.
   */
  @NonNull
  public final FrameLayout storyThumbnailLayout;

  private StoryThumbnailContentRegularAvatarNewBinding(@NonNull FrameLayout rootView,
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
  public static StoryThumbnailContentRegularAvatarNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent layout params for the root and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the addView step below.
    View root = inflater.inflate(R.layout.story_thumbnail_content_regular_avatar_new, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout storyThumbnailLayout = (FrameLayout) rootView;

      return new StoryThumbnailContentRegularAvatarNewBinding((FrameLayout) rootView, avatarViewHolder,
          storyThumbnailLayout);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
