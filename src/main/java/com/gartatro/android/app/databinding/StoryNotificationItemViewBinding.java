/*
 * Binds R.layout.story_notification_item_view to typed fields. inflate builds the tree without
 * attaching it, adds it to the parent only when asked, then calls bind. bind finds the avatar by
 * id and returns the binding, or throws.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

/**
 * Binding with a single child, channelAvatarView, inside a RoundedFrameLayout root.
 */
public final class StoryNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final RoundedImageView channelAvatarView;

  private StoryNotificationItemViewBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedImageView channelAvatarView) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_notification_item_view, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryNotificationItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_avatar_view;
      // findViewById searches the root and its descendants; null means the layout has no view with
      // this id.
      RoundedImageView channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundedFrameLayout.
      return new StoryNotificationItemViewBinding((RoundedFrameLayout) rootView, channelAvatarView);
    }
    // The message carries the resource name of channel_avatar_view, the only id that can be
    // missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
