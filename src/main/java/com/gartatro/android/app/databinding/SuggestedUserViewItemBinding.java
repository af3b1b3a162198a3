/*
 * Binds the suggested-user item layout: a RelativeLayout root with an avatar view, a follow
 * toggle, a full-name TextView and a ChannelNameView for the user name. inflate builds the tree
 * from suggested_user_view_item and delegates to bind. bind looks up the four children in a fixed
 * order and stores them as final public fields, so a holder can work on them directly. A missing
 * child stops binding with a NullPointerException naming that child's resource.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.feeds.channelbar.ChannelNameView;
import com.gartatro.android.app.widgets.follow.FollowToggle;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class SuggestedUserViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The findViewById result is assigned to this declared type without an explicit check, so a
   * different view class under this id in the layout fails with ClassCastException inside bind.
   */
  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final FollowToggle followToggle;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final ChannelNameView userName;

  private SuggestedUserViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull FollowToggle followToggle,
      @NonNull TextView fullname, @NonNull ChannelNameView userName) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.followToggle = followToggle;
    this.fullname = fullname;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedUserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_user_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedUserViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both follow_toggle and user_name were
      // absent, only follow_toggle appears in the message, because the search stops at the first
      // null.
      id = R.id.channel_avatar_view;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.follow_toggle;
      FollowToggle followToggle = rootView.findViewById(id);
      if (followToggle == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = rootView.findViewById(id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.user_name;
      ChannelNameView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new SuggestedUserViewItemBinding((RelativeLayout) rootView, channelAvatarView,
          followToggle, fullname, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
