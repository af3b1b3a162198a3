/*
 * Binds a row of the item_collect_multi_channel_view layout, made of an arrow ImageView, a
 * ChannelAvatarViewHolder, a ChannelNameView and a MemberThumbnailPanel under a ConstraintLayout
 * root. inflate builds the tree from that layout and bind resolves the four ids in order. bind
 * creates the holder only when every view exists. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.feeds.channelbar.ChannelNameView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class ItemCollectMultiChannelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The assignment in bind casts the result of findViewById, so the view at avatar_image_view must
   * be a ChannelAvatarViewHolder or a subclass, or bind throws ClassCastException there.
   */
  @NonNull
  public final ChannelAvatarViewHolder avatarImageView;

  @NonNull
  public final ChannelNameView channelName;

  @NonNull
  public final MemberThumbnailPanel channels;

  private ItemCollectMultiChannelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ChannelAvatarViewHolder avatarImageView,
      @NonNull ChannelNameView channelName, @NonNull MemberThumbnailPanel channels) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.avatarImageView = avatarImageView;
    this.channelName = channelName;
    this.channels = channels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectMultiChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectMultiChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches only on request, and it throws if
    // parent is null at that point.
    View root = inflater.inflate(R.layout.item_collect_multi_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectMultiChannelViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      ChannelAvatarViewHolder avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      ChannelNameView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      // This is the last lookup, and each earlier break leaves id at the failing lookup, so a
      // missing channels view is reported only when the first three were found.
      id = R.id.channels;
      MemberThumbnailPanel channels = rootView.findViewById(id);
      if (channels == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the layout's top view
      // to be a ConstraintLayout.
      return new ItemCollectMultiChannelViewBinding((ConstraintLayout) rootView, arrowIcon,
          avatarImageView, channelName, channels);
    }
    // Example: a layout without channel_name stops the search at the third lookup, the message
    // ends in id/channel_name, and channels is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
