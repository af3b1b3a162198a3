/*
 * Binds group_channel_item_view, a ConstraintLayout root with a channel avatar, a channel name and
 * a panel of member thumbnails. inflate builds the tree, and bind resolves the three children by
 * id in a fixed order, throwing with the resource name of the first one not found.
 * GroupLayoutBinding calls bind on a subtree of its own layout, so these same checks run there
 * too.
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
import com.gartatro.android.app.common_ui.feeds.channelbar.ChannelNameView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class GroupChannelItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final ChannelNameView channelName;

  @NonNull
  public final MemberThumbnailPanel membersView;

  private GroupChannelItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull ChannelNameView channelName,
      @NonNull MemberThumbnailPanel membersView) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.membersView = membersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_channel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChannelItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run avatar, then name, then members; if both channel_name and members_view are
    // absent, only channel_name is reported because the block is left at the first failure.
    missingId: {
      id = R.id.channel_avatar_view;
      // findViewById is generic, so the assignment casts its result; a view of another class under
      // this id raises ClassCastException rather than the not-found exception.
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      ChannelNameView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.members_view;
      MemberThumbnailPanel membersView = rootView.findViewById(id);
      if (membersView == null) {
        break missingId;
      }

      return new GroupChannelItemViewBinding((ConstraintLayout) rootView, channelAvatarView,
          channelName, membersView);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message, for
    // example one ending in id/members_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
