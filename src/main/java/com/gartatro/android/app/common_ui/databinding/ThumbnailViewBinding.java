/*
 * Wraps the thumbnail_view layout, whose root is itself a ChannelAvatarViewHolder, so binding
 * needs no child lookups: the root is cast and stored as both the root and the channelAvatarView
 * field.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class ThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final ChannelAvatarViewHolder rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  private ThumbnailViewBinding(@NonNull ChannelAvatarViewHolder rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
  }

  @Override
  @NonNull
  public ChannelAvatarViewHolder getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent's layout params apply. Attachment, if
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.thumbnail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, and without this check the binding would
    // hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ChannelAvatarViewHolder channelAvatarView = (ChannelAvatarViewHolder) rootView;

    return new ThumbnailViewBinding((ChannelAvatarViewHolder) rootView, channelAvatarView);
  }
}
