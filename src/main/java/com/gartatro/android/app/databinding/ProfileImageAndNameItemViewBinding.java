/*
 * Binds the profile image-and-name item layout, a ConstraintLayout holding a channel avatar and a
 * text label. The inflate overloads create the tree and delegate to bind. bind finds both children
 * by id and builds the binding only if both are present.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class ProfileImageAndNameItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id and typed as ChannelAvatarViewHolder, so the element with this id must be that
   * class or a subclass. Otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final AppCompatTextView label;

  private ProfileImageAndNameItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageAndNameItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageAndNameItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the root can be added by hand. The parent still
    // supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.profile_image_and_name_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageAndNameItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.channel_avatar_view;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout root.
      return new ProfileImageAndNameItemViewBinding((ConstraintLayout) rootView, channelAvatarView,
          label);
    }
    // id names the failed lookup: channel_avatar_view if the avatar is missing, otherwise label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
