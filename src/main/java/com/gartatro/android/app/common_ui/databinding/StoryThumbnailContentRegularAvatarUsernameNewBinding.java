/*
 * Gives typed access to an inflated story thumbnail layout whose RelativeLayout root has three
 * required children: the avatar, the user name text and the view paired with it. Both inflate
 * overloads end in bind, which finds each child once and fails fast if any is absent. Callers then
 * read the final fields, and getRoot returns the same RelativeLayout that storyThumbnailLayout
 * holds.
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

public final class StoryThumbnailContentRegularAvatarUsernameNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  @NonNull
  public final MaterialTextView userNameView;

  /**
   * Typed as plain View, so bind takes any view type under this id without a cast.
   */
  @NonNull
  public final View userNameViewProtector;

  private StoryThumbnailContentRegularAvatarUsernameNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder,
      @NonNull RelativeLayout storyThumbnailLayout, @NonNull MaterialTextView userNameView,
      @NonNull View userNameViewProtector) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.storyThumbnailLayout = storyThumbnailLayout;
    this.userNameView = userNameView;
    this.userNameViewProtector = userNameViewProtector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarUsernameNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is neither given parent layout params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarUsernameNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only shapes the root's layout params.
    // Attaching happens in the next step, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.story_thumbnail_content_regular_avatar_username_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentRegularAvatarUsernameNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order: avatar, user name, then the view paired with it. The first
    // missing view ends the block, and the views after it are never looked up. For example, if the
    // user name is absent, id is still R.id.userNameView when the block exits, so the message
    // names that view even when the last view is also missing.
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      id = R.id.userNameView;
      MaterialTextView userNameView = (MaterialTextView) rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userNameViewProtector;
      View userNameViewProtector = rootView.findViewById(id);
      if (userNameViewProtector == null) {
        break missingId;
      }

      return new StoryThumbnailContentRegularAvatarUsernameNewBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout, userNameView, userNameViewProtector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
