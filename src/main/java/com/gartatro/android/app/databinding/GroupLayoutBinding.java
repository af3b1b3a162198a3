/*
 * Binds group_layout, a ConstraintLayout that combines a channel item subtree with a follow
 * toggle. bind finds the subtree's root under channel_view and passes it to
 * GroupChannelItemViewBinding.bind, which checks the avatar, name and members views inside it.
 * bind then finds follow_toggle.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.widgets.follow.FollowToggle;

public final class GroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding: the avatar, name and member panel are reached as channelView.channelAvatarView
   * and so on, and the subtree's root as channelView.getRoot().
   */
  @NonNull
  public final GroupChannelItemViewBinding channelView;

  @NonNull
  public final FollowToggle followToggle;

  private GroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupChannelItemViewBinding channelView, @NonNull FollowToggle followToggle) {
    this.rootView = rootView;
    this.channelView = channelView;
    this.followToggle = followToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.channel_view;
      View channelView = rootView.findViewById(id);
      if (channelView == null) {
        break missingId;
      }
      // The nested bind throws on its own if channel_avatar_view, channel_name or members_view is
      // absent inside the subtree, so those failures surface before follow_toggle is checked.
      GroupChannelItemViewBinding binding_channelView = GroupChannelItemViewBinding.bind(channelView);

      id = R.id.follow_toggle;
      FollowToggle followToggle = rootView.findViewById(id);
      if (followToggle == null) {
        break missingId;
      }

      return new GroupLayoutBinding((ConstraintLayout) rootView, binding_channelView, followToggle);
    }
    // Only channel_view or follow_toggle can reach here; failures inside the channel item subtree
    // are thrown by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
