/*
 * Binds the notifications_activity layout: a RelativeLayout root holding two
 * NotificationTabItemView tabs, a tabs LinearLayout, a GartatroToolbarView and a ViewPager2.
 * inflate creates the view tree and hands it to bind. bind looks up each child by ID and stops at
 * the first ID it cannot find, throwing a NullPointerException that names it. The root is exposed
 * twice, through getRoot() and through the public root field.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.view.NotificationTabItemView;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class NotificationsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotificationTabItemView notificationActivityView;

  @NonNull
  public final NotificationTabItemView notificationRequestView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final GartatroToolbarView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private NotificationsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NotificationTabItemView notificationActivityView,
      @NonNull NotificationTabItemView notificationRequestView, @NonNull RelativeLayout root,
      @NonNull LinearLayout tabs, @NonNull GartatroToolbarView toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.notificationActivityView = notificationActivityView;
    this.notificationRequestView = notificationRequestView;
    this.root = root;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes layout params from the parent while keeping
    // the inflated view as the return value. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.notifications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the missing view's ID for the message below. The checks run in field order, and only
    // the first miss is reported.
    missingId: {
      id = R.id.notification_activity_view;
      NotificationTabItemView notificationActivityView = rootView.findViewById(id);
      if (notificationActivityView == null) {
        break missingId;
      }

      id = R.id.notification_request_view;
      NotificationTabItemView notificationRequestView = rootView.findViewById(id);
      if (notificationRequestView == null) {
        break missingId;
      }

      // This cast runs partway through the checks, so a root that is not a RelativeLayout throws
      // ClassCastException before tabs, toolbar and view_pager are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tabs;
      LinearLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NotificationsActivityBinding((RelativeLayout) rootView,
          notificationActivityView, notificationRequestView, root, tabs, toolbar, viewPager);
    }
    // For example, if view_pager is absent, id is R.id.view_pager and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
