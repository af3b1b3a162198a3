/*
 * Binds the group_notification_item_view layout, whose root view is itself a
 * ChannelAvatarViewHolder, so bind needs no child lookup. inflate builds the layout and passes it
 * to bind, which casts the root and stores it in both fields.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class GroupNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final ChannelAvatarViewHolder rootView;

  /**
   * The same object as rootView, so either reference reaches the one avatar view.
   */
  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  private GroupNotificationItemViewBinding(@NonNull ChannelAvatarViewHolder rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
  }

  @Override
  @NonNull
  public ChannelAvatarViewHolder getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNotificationItemViewBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass both casts and yield a binding holding nulls;
    // the explicit throw names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ChannelAvatarViewHolder channelAvatarView = (ChannelAvatarViewHolder) rootView;

    return new GroupNotificationItemViewBinding((ChannelAvatarViewHolder) rootView,
        channelAvatarView);
  }
}
