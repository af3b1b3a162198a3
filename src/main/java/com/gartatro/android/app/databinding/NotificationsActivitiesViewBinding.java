/*
 * Wraps a layout whose root is itself a NotificationActivityViewImpl and gives typed access to it.
 * The inflate overloads create the view and pass it to bind. bind casts the root and stores that
 * same object both as the root and as notificationView, so the two fields always refer to one
 * view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.activity.NotificationActivityViewImpl;

public final class NotificationsActivitiesViewBinding implements ViewBinding {
  @NonNull
  private final NotificationActivityViewImpl rootView;

  @NonNull
  public final NotificationActivityViewImpl notificationView;

  private NotificationsActivitiesViewBinding(@NonNull NotificationActivityViewImpl rootView,
      @NonNull NotificationActivityViewImpl notificationView) {
    this.rootView = rootView;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public NotificationActivityViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while the inflated view stays the return value. When attachToParent is true, parent must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.notifications_activities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsActivitiesViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NotificationActivityViewImpl notificationView = (NotificationActivityViewImpl) rootView;

    return new NotificationsActivitiesViewBinding((NotificationActivityViewImpl) rootView,
        notificationView);
  }
}
