/*
 * Binds the follow_notification_item_view layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up follow_toggle and user_view by ID and throws on the
 * first one it cannot find. The root view is stored twice, as the private rootView returned by
 * getRoot and as the public root field, so both refer to the same NotificationFollowItemView.
 * Callers either inflate a fresh layout or call bind on a view already inflated from this layout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.view.NotificationFollowItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;
import com.gartatro.android.app.widgets.follow.FollowToggleButtonColored;

public final class FollowNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationFollowItemView rootView;

  @NonNull
  public final FollowToggleButtonColored followToggle;

  @NonNull
  public final NotificationFollowItemView root;

  @NonNull
  public final NotificationUserItemView userView;

  private FollowNotificationItemViewBinding(@NonNull NotificationFollowItemView rootView,
      @NonNull FollowToggleButtonColored followToggle, @NonNull NotificationFollowItemView root,
      @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.followToggle = followToggle;
    this.root = root;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NotificationFollowItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params but returns the layout's
    // own root rather than parent, which is the view bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.follow_notification_item_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowNotificationItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.follow_toggle;
      FollowToggleButtonColored followToggle = rootView.findViewById(id);
      if (followToggle == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a NotificationFollowItemView
      // throws ClassCastException before user_view is even checked.
      NotificationFollowItemView root = (NotificationFollowItemView) rootView;

      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      return new FollowNotificationItemViewBinding((NotificationFollowItemView) rootView,
          followToggle, root, userView);
    }
    // Converts the numeric ID into its resource name, so the exception message names the child
    // that was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
