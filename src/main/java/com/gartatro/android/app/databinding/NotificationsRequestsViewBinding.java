/*
 * Binds a layout whose root is a NotificationRequestsViewImpl and that has no child views
 * referenced by ID, so the binding holds only that root. inflate builds the view and bind casts
 * it. A root of any other type fails with ClassCastException.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.requests.NotificationRequestsViewImpl;

public final class NotificationsRequestsViewBinding implements ViewBinding {
  @NonNull
  private final NotificationRequestsViewImpl rootView;

  private NotificationsRequestsViewBinding(@NonNull NotificationRequestsViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NotificationRequestsViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsRequestsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsRequestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params; the view is added to the parent separately below.
    View root = inflater.inflate(R.layout.notifications_requests_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsRequestsViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationsRequestsViewBinding((NotificationRequestsViewImpl) rootView);
  }
}
