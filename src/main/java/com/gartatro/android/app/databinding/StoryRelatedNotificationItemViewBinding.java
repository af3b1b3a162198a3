/*
 * Binds R.layout.story_related_notification_item_view to typed fields. inflate creates the tree
 * unattached, optionally adds it to the parent, then passes the root to bind. bind looks up the
 * story view and then the user view, and returns the binding or throws for the first one it cannot
 * find.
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
import com.gartatro.android.app.features.notification.view.NotificationPostStoryItemView;
import com.gartatro.android.app.features.notification.view.NotificationUserItemView;

/**
 * Binding for R.layout.story_related_notification_item_view: a RelativeLayout root holding a
 * NotificationPostStoryItemView and a NotificationUserItemView.
 */
public final class StoryRelatedNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotificationPostStoryItemView storyView;

  @NonNull
  public final NotificationUserItemView userView;

  private StoryRelatedNotificationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull NotificationPostStoryItemView storyView, @NonNull NotificationUserItemView userView) {
    this.rootView = rootView;
    this.storyView = storyView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryRelatedNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryRelatedNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.story_related_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryRelatedNotificationItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the right view;
    // if both views are missing, it names story_view.
    int id;
    missingId: {
      id = R.id.story_view;
      // Assigned without an explicit cast; a view with this id but another type throws
      // ClassCastException here.
      NotificationPostStoryItemView storyView = rootView.findViewById(id);
      if (storyView == null) {
        break missingId;
      }

      id = R.id.user_view;
      NotificationUserItemView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new StoryRelatedNotificationItemViewBinding((RelativeLayout) rootView, storyView,
          userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
