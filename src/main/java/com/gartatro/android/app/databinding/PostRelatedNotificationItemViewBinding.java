/*
 * Wraps the post-related notification item layout, a RelativeLayout containing a
 * NotificationPostItemView and a NotificationUserItemView. inflate builds
 * R.layout.post_related_notification_item_view and passes it to bind. bind finds both custom views
 * by ID and returns the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing one.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.notification.view.NotificationPostItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

public final class PostRelatedNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom post view class, so callers use its own methods without casting.
   */
  @NonNull
  public final NotificationPostItemView postView;

  @NonNull
  public final NotificationUserItemView userView;

  private PostRelatedNotificationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull NotificationPostItemView postView, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.postView = postView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRelatedNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRelatedNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing false keeps the layout root as the return
    // value for bind.
    View root = inflater.inflate(R.layout.post_related_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRelatedNotificationItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // post_view is checked before user_view, so when both are absent the message names
      // post_view.
      id = R.id.post_view;
      NotificationPostItemView postView = rootView.findViewById(id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The unchecked cast on the root runs only once both children are found.
      return new PostRelatedNotificationItemViewBinding((RelativeLayout) rootView, postView,
          userView);
    }
    // id holds either post_view or user_view here, whichever lookup failed, and is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
