/*
 * Binds the share-info layout of a post feed item to typed final fields. The layout is a
 * ConstraintLayout holding group and user channel views, a timestamp view and an expandable
 * caption. inflate() creates the view tree and delegates to bind(), which resolves the four
 * children by id in a fixed order. bind() throws on the first child that is missing and names it
 * by its resource name.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.app.features.post_views.PostGroupChannelView;
import com.gartatro.android.app.features.post_views.PostTimestampView;
import com.gartatro.android.app.features.post_views.PostUserChannelView;
import com.gartatro.android.widgets.expandabletextview.ExpandableTextView;

public final class PostFeedItemShareInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostGroupChannelView groupChannelView;

  @NonNull
  public final ExpandableTextView postCaptionExpandableTextview;

  @NonNull
  public final PostTimestampView timestampView;

  @NonNull
  public final PostUserChannelView userChannelView;

  /**
   * Reachable only through bind(), so a constructed binding always holds four found views plus the
   * root.
   */
  private PostFeedItemShareInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostGroupChannelView groupChannelView,
      @NonNull ExpandableTextView postCaptionExpandableTextview,
      @NonNull PostTimestampView timestampView, @NonNull PostUserChannelView userChannelView) {
    this.rootView = rootView;
    this.groupChannelView = groupChannelView;
    this.postCaptionExpandableTextview = postCaptionExpandableTextview;
    this.timestampView = timestampView;
    this.userChannelView = userChannelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFeedItemShareInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFeedItemShareInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view. The explicit
    // addView below does that only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.post_feed_item_share_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFeedItemShareInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in the order group channel, caption, timestamp, user channel. If both timestamp
    // and user channel are missing, timestamp is the one reported, because its break comes first.
    missingId: {
      id = R.id.group_channel_view;
      PostGroupChannelView groupChannelView = rootView.findViewById(id);
      if (groupChannelView == null) {
        break missingId;
      }

      id = R.id.post_caption_expandable_textview;
      ExpandableTextView postCaptionExpandableTextview = rootView.findViewById(id);
      if (postCaptionExpandableTextview == null) {
        break missingId;
      }

      id = R.id.timestamp_view;
      PostTimestampView timestampView = rootView.findViewById(id);
      if (timestampView == null) {
        break missingId;
      }

      id = R.id.user_channel_view;
      PostUserChannelView userChannelView = rootView.findViewById(id);
      if (userChannelView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed. A root of
      // another type throws ClassCastException.
      return new PostFeedItemShareInfoViewBinding((ConstraintLayout) rootView, groupChannelView,
          postCaptionExpandableTextview, timestampView, userChannelView);
    }
    // For instance, when post_caption_expandable_textview is absent, the first lookup passes and
    // id stays at that caption's id. The exception message then ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
