/*
 * Binds the children of a channel-bar item that are inflated straight into a caller-supplied
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to that
 * parent and then calls bind on it. bind looks up the avatar holder, name view, name host and
 * selection frame in that order and throws naming the first one it cannot find, so every field of
 * a finished binding is non-null.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.feeds.channelbar.ChannelNameView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class ChannelBarItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarViewStub;

  @NonNull
  public final ChannelNameView channelName;

  @NonNull
  public final FrameLayout channelNameHost;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout selectedChannelFrame;

  private ChannelBarItemViewBinding(@NonNull View rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarViewStub, @NonNull ChannelNameView channelName,
      @NonNull FrameLayout channelNameHost,
      @NonNull RoundedFixedAspectRatioRelativeLayout selectedChannelFrame) {
    this.rootView = rootView;
    this.channelAvatarViewStub = channelAvatarViewStub;
    this.channelName = channelName;
    this.channelNameHost = channelNameHost;
    this.selectedChannelFrame = selectedChannelFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no standalone inflate here, because the layout's views have nowhere to live without
    // a parent; a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so nothing is
    // returned to bind except the parent itself.
    inflater.inflate(R.layout.channel_bar_item_view, parent);
    // bind searches the whole parent, so if the parent already held views with these ids,
    // findViewById can return the earlier ones.
    return bind(parent);
  }

  @NonNull
  public static ChannelBarItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: avatar holder, name, name host, selection frame; the id left
      // in id is the first one that fails.
      id = R.id.channelAvatarViewStub;
      ChannelAvatarViewHolder channelAvatarViewStub = rootView.findViewById(id);
      if (channelAvatarViewStub == null) {
        break missingId;
      }

      id = R.id.channelName;
      ChannelNameView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelNameHost;
      FrameLayout channelNameHost = rootView.findViewById(id);
      if (channelNameHost == null) {
        break missingId;
      }

      id = R.id.selectedChannelFrame;
      RoundedFixedAspectRatioRelativeLayout selectedChannelFrame = rootView.findViewById(id);
      if (selectedChannelFrame == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type can serve as the root.
      return new ChannelBarItemViewBinding(rootView, channelAvatarViewStub, channelName,
          channelNameHost, selectedChannelFrame);
    }
    // For example, if the avatar holder and name are found but channelNameHost is not, the message
    // ends in id/channelNameHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
