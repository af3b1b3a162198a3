/*
 * Binds the original-info layout of a post feed item to typed final fields. The layout is a
 * ConstraintLayout holding group and user channel views, a timestamp view and a location-timestamp
 * view, an expandable caption, two shared-from image views and a divider. inflate() builds the
 * layout and defers to bind(), which looks up all eight children by id and throws on the first one
 * it cannot find. A binding is constructed only after every child is found, so every public field
 * refers to a view that exists in the tree.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.app.features.post_views.PostGroupChannelView;
import com.gartatro.android.app.features.post_views.PostLocationTimestampView;
import com.gartatro.android.app.features.post_views.PostTimestampView;
import com.gartatro.android.app.features.post_views.PostUserChannelView;
import com.gartatro.android.widgets.expandabletextview.ExpandableTextView;

public final class PostFeedItemOriginalInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostGroupChannelView groupChannelView;

  @NonNull
  public final PostLocationTimestampView locationAndTimestampView;

  @NonNull
  public final ExpandableTextView originalPostCaptionExpandableTextview;

  @NonNull
  public final AppCompatImageView sharedFromGroupImageview;

  @NonNull
  public final AppCompatImageView sharedFromUserImageview;

  @NonNull
  public final ImageView startDivider;

  @NonNull
  public final PostTimestampView timestampView;

  @NonNull
  public final PostUserChannelView userChannelView;

  /**
   * Private so that instances come only from bind(), which has already checked every view.
   */
  private PostFeedItemOriginalInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostGroupChannelView groupChannelView,
      @NonNull PostLocationTimestampView locationAndTimestampView,
      @NonNull ExpandableTextView originalPostCaptionExpandableTextview,
      @NonNull AppCompatImageView sharedFromGroupImageview,
      @NonNull AppCompatImageView sharedFromUserImageview, @NonNull ImageView startDivider,
      @NonNull PostTimestampView timestampView, @NonNull PostUserChannelView userChannelView) {
    this.rootView = rootView;
    this.groupChannelView = groupChannelView;
    this.locationAndTimestampView = locationAndTimestampView;
    this.originalPostCaptionExpandableTextview = originalPostCaptionExpandableTextview;
    this.sharedFromGroupImageview = sharedFromGroupImageview;
    this.sharedFromUserImageview = sharedFromUserImageview;
    this.startDivider = startDivider;
    this.timestampView = timestampView;
    this.userChannelView = userChannelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFeedItemOriginalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFeedItemOriginalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but with attachToRoot false. The view is added to
    // the parent by hand only when attachToParent is set, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.post_feed_item_original_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFeedItemOriginalInfoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // id always holds the id of the lookup just attempted, so after a break it names exactly the
    // view that was missing. The lookup order below decides which view is reported when several
    // are missing.
    missingId: {
      id = R.id.group_channel_view;
      // findViewById searches rootView and all of its descendants. Each child may therefore sit at
      // any depth in the layout, not only directly under the root.
      PostGroupChannelView groupChannelView = rootView.findViewById(id);
      if (groupChannelView == null) {
        break missingId;
      }

      id = R.id.location_and_timestamp_view;
      PostLocationTimestampView locationAndTimestampView = rootView.findViewById(id);
      if (locationAndTimestampView == null) {
        break missingId;
      }

      id = R.id.original_post_caption_expandable_textview;
      ExpandableTextView originalPostCaptionExpandableTextview = rootView.findViewById(id);
      if (originalPostCaptionExpandableTextview == null) {
        break missingId;
      }

      id = R.id.shared_from_group_imageview;
      AppCompatImageView sharedFromGroupImageview = rootView.findViewById(id);
      if (sharedFromGroupImageview == null) {
        break missingId;
      }

      id = R.id.shared_from_user_imageview;
      AppCompatImageView sharedFromUserImageview = rootView.findViewById(id);
      if (sharedFromUserImageview == null) {
        break missingId;
      }

      id = R.id.start_divider;
      ImageView startDivider = rootView.findViewById(id);
      if (startDivider == null) {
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

      // The cast to ConstraintLayout happens only after all eight lookups succeed. A root of
      // another type throws ClassCastException here, not the missing-view error.
      return new PostFeedItemOriginalInfoViewBinding((ConstraintLayout) rootView, groupChannelView,
          locationAndTimestampView, originalPostCaptionExpandableTextview, sharedFromGroupImageview,
          sharedFromUserImageview, startDivider, timestampView, userChannelView);
    }
    // Example: if the layout lacks timestamp_view, the first six lookups succeed and id is
    // R.id.timestamp_view at the break. getResourceName turns that id into a full name of the form
    // package:type/entry for the message, and it throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
