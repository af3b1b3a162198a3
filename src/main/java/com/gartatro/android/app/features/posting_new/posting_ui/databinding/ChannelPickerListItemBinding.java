/*
 * Binds the channel_picker_list_item row: a LinearLayout holding a channel avatar, a name, a
 * counter label and value, and a selection indicator. Either inflate overload inflates without
 * attaching, adds the root to the parent on request, then calls bind. bind resolves the five
 * children by id in declaration order. The first id that cannot be found stops the lookup and is
 * reported by name in a NullPointerException, so every field of a returned binding is non-null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

/**
 * Provides a full ViewBinding for R.layout.channel_picker_list_item.
 */
public final class ChannelPickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is cast to ChannelAvatarViewHolder, so a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ChannelAvatarViewHolder channelAvatar;

  @NonNull
  public final MaterialTextView channelCounterLabel;

  @NonNull
  public final MaterialTextView channelCounterValue;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final AppCompatImageView channelSelectedIndicator;

  private ChannelPickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatar,
      @NonNull MaterialTextView channelCounterLabel, @NonNull MaterialTextView channelCounterValue,
      @NonNull MaterialTextView channelName,
      @NonNull AppCompatImageView channelSelectedIndicator) {
    this.rootView = rootView;
    this.channelAvatar = channelAvatar;
    this.channelCounterLabel = channelCounterLabel;
    this.channelCounterValue = channelCounterValue;
    this.channelName = channelName;
    this.channelSelectedIndicator = channelSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.channel_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips straight to the error path with id naming the failed lookup. For example, if
    // channelCounterValue is absent, the avatar and label lookups succeed, id is left at
    // R.id.channelCounterValue, and the message names that resource.
    missingId: {
      id = R.id.channelAvatar;
      ChannelAvatarViewHolder channelAvatar = rootView.findViewById(id);
      if (channelAvatar == null) {
        break missingId;
      }

      id = R.id.channelCounterLabel;
      MaterialTextView channelCounterLabel = rootView.findViewById(id);
      if (channelCounterLabel == null) {
        break missingId;
      }

      id = R.id.channelCounterValue;
      MaterialTextView channelCounterValue = rootView.findViewById(id);
      if (channelCounterValue == null) {
        break missingId;
      }

      id = R.id.channelName;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelSelectedIndicator;
      AppCompatImageView channelSelectedIndicator = rootView.findViewById(id);
      if (channelSelectedIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChannelPickerListItemBinding((LinearLayout) rootView, channelAvatar,
          channelCounterLabel, channelCounterValue, channelName, channelSelectedIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
