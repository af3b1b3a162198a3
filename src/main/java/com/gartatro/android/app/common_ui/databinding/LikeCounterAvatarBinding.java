/*
 * Inflates or wraps the like_counter_avatar layout, binding an avatar child by ID and exposing the
 * fixed-aspect-ratio root under both getRoot and avatarContainer. bind throws an exception naming
 * avatar if that child is missing, so a returned binding always has both fields set.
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
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class LikeCounterAvatarBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatar;

  @NonNull
  public final FixedAspectRatioRelativeLayout avatarContainer;

  private LikeCounterAvatarBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder avatar,
      @NonNull FixedAspectRatioRelativeLayout avatarContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeCounterAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCounterAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.like_counter_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCounterAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the break below carries R.id.avatar to the error message.
    missingId: {
      id = R.id.avatar;
      ChannelAvatarViewHolder avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // avatarContainer is the root itself, so there is no lookup; the cast throws
      // ClassCastException if the root is of another type.
      FixedAspectRatioRelativeLayout avatarContainer = (FixedAspectRatioRelativeLayout) rootView;

      return new LikeCounterAvatarBinding((FixedAspectRatioRelativeLayout) rootView, avatar,
          avatarContainer);
    }
    // Turns the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
