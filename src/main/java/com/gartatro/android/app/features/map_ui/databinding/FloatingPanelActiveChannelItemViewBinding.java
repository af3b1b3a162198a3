/*
 * Inflates the active channel item layout of the floating panel and keeps typed references to its
 * five child views, so callers reach them without their own lookups. Both inflate overloads end in
 * bind. bind looks up each view by id under the root and builds the binding only when all five are
 * found. Otherwise it throws, naming the first missing id. The fields are final and set once, so
 * one binding stays tied to one inflated view tree.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class FloatingPanelActiveChannelItemViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it here, so a layout whose root
   * is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatar;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final AppCompatImageView followIcon;

  @NonNull
  public final MaterialTextView followersCount;

  @NonNull
  public final AppCompatImageView followersIcon;

  private FloatingPanelActiveChannelItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder avatar, @NonNull MaterialTextView channelName,
      @NonNull AppCompatImageView followIcon, @NonNull MaterialTextView followersCount,
      @NonNull AppCompatImageView followersIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.channelName = channelName;
    this.followIcon = followIcon;
    this.followersCount = followersCount;
    this.followersIcon = followersIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelActiveChannelItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelActiveChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached. If true were passed, inflate would return the parent, and bind would then look up
    // views in the wrong tree. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.floating_panel_active_channel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelActiveChannelItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that found
    // nothing. Because the checks run in this fixed order, only the first absent view is reported,
    // even when several are missing.
    missingId: {
      id = R.id.avatar;
      // The generic findViewById result is cast to the declared type. A view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ChannelAvatarViewHolder avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      AppCompatImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.followers_count;
      MaterialTextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followers_icon;
      AppCompatImageView followersIcon = rootView.findViewById(id);
      if (followersIcon == null) {
        break missingId;
      }

      return new FloatingPanelActiveChannelItemViewBinding((ConstraintLayout) rootView, avatar,
          channelName, followIcon, followersCount, followersIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
