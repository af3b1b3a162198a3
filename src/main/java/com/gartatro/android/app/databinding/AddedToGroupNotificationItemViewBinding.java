/*
 * Binds the added_to_group_notification_item_view layout, whose root is a
 * NotificationAddedToGroupItemView holding a group view and a user view. inflate creates the tree
 * and hands it to bind, which looks both children up by id under the root. The first child that
 * cannot be found ends bind with a NullPointerException naming that id. When both are present,
 * bind builds the binding around the root.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.view.NotificationAddedToGroupItemView;
import com.gartatro.android.app.features.notification.view.NotificationGroupItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class AddedToGroupNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationAddedToGroupItemView rootView;

  @NonNull
  public final NotificationGroupItemView groupView;

  @NonNull
  public final NotificationUserItemView userView;

  private AddedToGroupNotificationItemViewBinding(
      @NonNull NotificationAddedToGroupItemView rootView,
      @NonNull NotificationGroupItemView groupView, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.userView = userView;
  }

  @NonNull
  @Override
  public NotificationAddedToGroupItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedToGroupNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedToGroupNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.added_to_group_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedToGroupNotificationItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      id = R.id.group_view;
      // findViewById searches the root and all its descendants, so group_view may sit at any
      // depth. A view with this id of a type other than NotificationGroupItemView throws
      // ClassCastException at this assignment rather than being reported as missing.
      NotificationGroupItemView groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Both children are required, and the root itself must be a NotificationAddedToGroupItemView
      // or this cast throws ClassCastException.
      return new AddedToGroupNotificationItemViewBinding((NotificationAddedToGroupItemView) rootView, groupView, userView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
