/*
 * Binds the story_add_small layout: a RoundedFixedAspectRatioRelativeLayout root with
 * avatarViewHolder and rippleCover children. Callers get the holder from either inflate overload
 * or from bind on an existing root. bind resolves the avatar, then the cover, and fails with a
 * NullPointerException naming the first absent id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class StoryAddSmallBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  @NonNull
  public final BorderedCover rippleCover;

  private StoryAddSmallBinding(@NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder, @NonNull BorderedCover rippleCover) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.rippleCover = rippleCover;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAddSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAddSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates story_add_small without attaching, so the returned view is this layout's root.
    // addView then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.story_add_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAddSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      id = R.id.rippleCover;
      BorderedCover rippleCover = rootView.findViewById(id);
      if (rippleCover == null) {
        break missingId;
      }

      return new StoryAddSmallBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          avatarViewHolder, rippleCover);
    }
    // getResourceName turns the stored integer id into a readable name for the message, such as
    // the rippleCover entry when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
