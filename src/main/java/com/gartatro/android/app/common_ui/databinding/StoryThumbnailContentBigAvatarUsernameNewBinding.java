/*
 * Binds the story_thumbnail_content_big_avatar_username_new layout, a RelativeLayout root with an
 * avatar holder, a username text view and a view with id userNameViewProtector. Both inflate
 * overloads go through bind, which checks avatarViewHolder, casts the root, then checks
 * userNameView and userNameViewProtector, stopping at the first failure. A missing child yields a
 * NullPointerException naming its id; a root that is not a RelativeLayout yields
 * ClassCastException.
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

public final class StoryThumbnailContentBigAvatarUsernameNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  /**
   * The root again, under the layout's name; bind assigns it from rootView.
   */
  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  @NonNull
  public final MaterialTextView userNameView;

  /**
   * Typed as plain View, so any view carrying this id satisfies bind.
   */
  @NonNull
  public final View userNameViewProtector;

  private StoryThumbnailContentBigAvatarUsernameNewBinding(@NonNull RelativeLayout rootView,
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
  public static StoryThumbnailContentBigAvatarUsernameNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentBigAvatarUsernameNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned to bind; the parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.story_thumbnail_content_big_avatar_username_new, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentBigAvatarUsernameNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      // Runs after the avatar check: with the avatar missing the caller gets the
      // NullPointerException, but with the avatar present and a non-RelativeLayout root this cast
      // throws ClassCastException before userNameView is searched.
      RelativeLayout storyThumbnailLayout = (RelativeLayout) rootView;

      id = R.id.userNameView;
      MaterialTextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userNameViewProtector;
      View userNameViewProtector = rootView.findViewById(id);
      if (userNameViewProtector == null) {
        break missingId;
      }

      return new StoryThumbnailContentBigAvatarUsernameNewBinding((RelativeLayout) rootView,
          avatarViewHolder, storyThumbnailLayout, userNameView, userNameViewProtector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
