/*
 * Binds the follow_request_item_view layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up commands_panel and then user_view and throws for the
 * first one absent. There is no public root field here; the root is reachable only through
 * getRoot. bind requires the root to be a NotificationFollowRequestItemView, because it casts it
 * when building the binding.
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
import com.gartatro.android.app.features.notification.view.NotificationFollowRequestItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class FollowRequestItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationFollowRequestItemView rootView;

  @NonNull
  public final LinearChannelCommandPanel commandsPanel;

  @NonNull
  public final NotificationUserItemView userView;

  private FollowRequestItemViewBinding(@NonNull NotificationFollowRequestItemView rootView,
      @NonNull LinearChannelCommandPanel commandsPanel,
      @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.commandsPanel = commandsPanel;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NotificationFollowRequestItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowRequestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowRequestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root instead of parent, so bind gets the view it
    // expects; the optional attach follows.
    View root = inflater.inflate(R.layout.follow_request_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers asking
      // for attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowRequestItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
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

      // The cast runs only after both children are found, so a missing child is reported first; a
      // wrong root type then fails with ClassCastException.
      return new FollowRequestItemViewBinding((NotificationFollowRequestItemView) rootView,
          commandsPanel, userView);
    }
    // If commands_panel is missing, id still holds its ID here and user_view is never looked up,
    // so only the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
