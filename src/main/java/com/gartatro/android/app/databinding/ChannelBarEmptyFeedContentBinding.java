/*
 * Wraps the empty-feed content layout, a RoundedFixedAspectRatioRelativeLayout root holding one
 * required AppCompatImageView. Inflating always goes through bind, which looks the image up by id
 * and throws if it is absent, so a built binding always has a non-null channelImage.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class ChannelBarEmptyFeedContentBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView channelImage;

  private ChannelBarEmptyFeedContentBinding(
      @NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull AppCompatImageView channelImage) {
    this.rootView = rootView;
    this.channelImage = channelImage;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelBarEmptyFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelBarEmptyFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins the parent solely through the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_bar_empty_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelBarEmptyFeedContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.channel_image;
      // findViewById searches rootView and all of its descendants and returns null when no view
      // has the id, which sends control out of the block.
      AppCompatImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }

      return new ChannelBarEmptyFeedContentBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          channelImage);
    }
    // With id still holding R.id.channel_image, getResourceName turns it into a readable name
    // ending in id/channel_image for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
