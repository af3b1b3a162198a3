/*
 * Binds group_invite_request_item_view, whose root is a NotificationGroupInviteRequestItemView
 * containing a command panel and a user view. bind finds commands_panel and then user_view,
 * throwing a NullPointerException that names the first one not found, and casts the root to that
 * custom class.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.LinearChannelCommandPanel;
import com.gartatro.android.app.features.notification.view.NotificationGroupInviteRequestItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class GroupInviteRequestItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationGroupInviteRequestItemView rootView;

  @NonNull
  public final LinearChannelCommandPanel commandsPanel;

  @NonNull
  public final NotificationUserItemView userView;

  private GroupInviteRequestItemViewBinding(
      @NonNull NotificationGroupInviteRequestItemView rootView,
      @NonNull LinearChannelCommandPanel commandsPanel, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.commandsPanel = commandsPanel;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NotificationGroupInviteRequestItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInviteRequestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInviteRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to parent by hand after a detached inflate so that bind gets this root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.group_invite_request_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInviteRequestItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With two lookups, a root lacking both views reports commands_panel, since it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.commands_panel;
      LinearChannelCommandPanel commandsPanel = rootView.findViewById(id);
      if (commandsPanel == null) {
        break missingId;
      }

      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The root cast requires bind to receive a NotificationGroupInviteRequestItemView; a root of
      // any other class throws ClassCastException here.
      return new GroupInviteRequestItemViewBinding((NotificationGroupInviteRequestItemView) rootView, commandsPanel, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
