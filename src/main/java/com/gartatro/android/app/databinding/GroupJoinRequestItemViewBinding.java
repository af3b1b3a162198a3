/*
 * Binds group_join_request_item_view, rooted in a NotificationGroupJoinRequestItemView, and
 * exposes its commands_panel and user_view children. It has the same shape as the invite-request
 * binding except for the layout and root class. inflate builds the tree, and bind resolves the two
 * children in order and fails with the name of the first id not found.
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
import com.gartatro.android.app.features.notification.view.NotificationGroupJoinRequestItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class GroupJoinRequestItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationGroupJoinRequestItemView rootView;

  @NonNull
  public final LinearChannelCommandPanel commandsPanel;

  @NonNull
  public final NotificationUserItemView userView;

  private GroupJoinRequestItemViewBinding(@NonNull NotificationGroupJoinRequestItemView rootView,
      @NonNull LinearChannelCommandPanel commandsPanel, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.commandsPanel = commandsPanel;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NotificationGroupJoinRequestItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupJoinRequestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupJoinRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters during inflation; attachToParent then adds
    // the root to it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.group_join_request_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupJoinRequestItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commands_panel;
      LinearChannelCommandPanel commandsPanel = rootView.findViewById(id);
      if (commandsPanel == null) {
        break missingId;
      }

      // Checked only after commands_panel has been found, so this id appears in the exception only
      // when the panel exists but the user view does not.
      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The cast ties this binding to the join-request root class; binding an invite-request
      // item's root here throws ClassCastException.
      return new GroupJoinRequestItemViewBinding((NotificationGroupJoinRequestItemView) rootView,
          commandsPanel, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
