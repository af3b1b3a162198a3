/*
 * Binds R.layout.user_notification_item_view to typed fields. inflate creates the tree unattached,
 * adds it to the parent only when attachToParent is true, and passes the root to bind. bind looks
 * up the avatar, the date and the description in that order, and returns the binding or throws for
 * the first missing one.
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
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for R.layout.user_notification_item_view: the avatar, the description and the date of
 * a notification row, in a RelativeLayout root.
 */
public final class UserNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView2;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView description;

  private UserNotificationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView2, @NonNull MaterialTextView date,
      @NonNull MaterialTextView description) {
    this.rootView = rootView;
    this.channelAvatarView2 = channelAvatarView2;
    this.date = date;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotificationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If, for example, the date is absent, the message names id/date,
    // even when the description is missing too.
    missingId: {
      id = R.id.channel_avatar_view2;
      // The value is assigned as a ChannelAvatarViewHolder; a view with this id but of another
      // type throws ClassCastException.
      ChannelAvatarViewHolder channelAvatarView2 = rootView.findViewById(id);
      if (channelAvatarView2 == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw.
      return new UserNotificationItemViewBinding((RelativeLayout) rootView, channelAvatarView2,
          date, description);
    }
    // getResourceName gives the full package, type and entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
