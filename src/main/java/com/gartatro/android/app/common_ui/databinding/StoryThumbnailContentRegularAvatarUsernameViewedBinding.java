/*
 * Gives typed access to an inflated story thumbnail layout whose RelativeLayout root must contain
 * an avatar and a user name text view. Both inflate overloads inflate the layout without attaching
 * it and then hand it to bind. Bind resolves both children once, or throws a NullPointerException
 * that names the first missing id.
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

public final class StoryThumbnailContentRegularAvatarUsernameViewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Holds the same object as rootView, because bind stores the cast root here.
   */
  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  @NonNull
  public final MaterialTextView userNameView;

  private StoryThumbnailContentRegularAvatarUsernameViewedBinding(@NonNull RelativeLayout rootView,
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
  public static StoryThumbnailContentRegularAvatarUsernameViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarUsernameViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Any attaching is done by the addView call that
    // follows, which fails with a null parent.
    View root = inflater.inflate(R.layout.story_thumbnail_content_regular_avatar_username_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarUsernameViewedBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The avatar is checked first and the user name second. Because id is reassigned just before
    // each lookup, a missing avatar reports the avatar id, and the user name is then never
    // searched for.
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      id = R.id.userNameView;
      MaterialTextView userNameView = (MaterialTextView) rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      return new StoryThumbnailContentRegularAvatarUsernameViewedBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout, userNameView);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
