/*
 * Binds the accepted-follow notification item layout, whose root is a
 * NotificationFollowAcceptedItemView, and its one required child, a NotificationUserItemView.
 * inflate inflates without attaching, adds the root to the parent on request, and calls bind. bind
 * finds the child by id and throws naming that id if it is absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.view.NotificationFollowAcceptedItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class UserAcceptedFollowingNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final NotificationFollowAcceptedItemView rootView;

  @NonNull
  public final NotificationUserItemView userView;

  private UserAcceptedFollowingNotificationItemViewBinding(
      @NonNull NotificationFollowAcceptedItemView rootView, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public NotificationFollowAcceptedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAcceptedFollowingNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAcceptedFollowingNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_accepted_following_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAcceptedFollowingNotificationItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.user_view;
      // findViewById's generic result is assigned straight to NotificationUserItemView, so a view
      // with this id but another type throws ClassCastException here.
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The root cast must match the layout's root element type; keeping that custom type means
      // getRoot returns it without further casts.
      return new UserAcceptedFollowingNotificationItemViewBinding(
          (NotificationFollowAcceptedItemView) rootView, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
