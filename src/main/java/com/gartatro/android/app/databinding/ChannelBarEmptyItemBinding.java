/*
 * Wraps the empty channel-bar item layout, a FixedAspectRatioRelativeLayout root with two required
 * children: a rounded channel image and a rounded default frame. Inflating always ends in bind,
 * which looks the children up in a fixed order and throws on the first one it cannot find, so a
 * finished binding never holds a null child.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class ChannelBarEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final RoundedImageView channelImage;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout defaultChannelFrame;

  private ChannelBarEmptyItemBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull RoundedImageView channelImage,
      @NonNull RoundedFixedAspectRatioRelativeLayout defaultChannelFrame) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.defaultChannelFrame = defaultChannelFrame;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBarEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBarEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: the parent lends its layout params, and attaching
    // happens through the explicit addView.
    View root = inflater.inflate(R.layout.channel_bar_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBarEmptyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the declared order, so id always names the view that was just tried when a
      // break happens.
      id = R.id.channel_image;
      RoundedImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      // Reached only after channel_image was found; if defaultChannelFrame is missing, id already
      // holds its id for the message below.
      id = R.id.defaultChannelFrame;
      RoundedFixedAspectRatioRelativeLayout defaultChannelFrame = rootView.findViewById(id);
      if (defaultChannelFrame == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrongly typed root shows up as a
      // ClassCastException, not as a missing-id error.
      return new ChannelBarEmptyItemBinding((FixedAspectRatioRelativeLayout) rootView,
          channelImage, defaultChannelFrame);
    }
    // For example, with channel_image present but the frame absent, the message ends in
    // id/defaultChannelFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
