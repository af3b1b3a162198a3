/*
 * Binds the channels_fragment layout: a RelativeLayout root that wraps a channel bar and a feed
 * ViewPager2, each inside its own NestedScrollableHost, plus a placeholder view for the home tab.
 * Inflating always goes through bind. bind checks the children by id in the order channel bar
 * host, channel bar, feed pager, feed pager host, placeholder, and throws on the first one absent.
 * The root appears both as rootView and as channelsFragment, which are the same object, so either
 * can be used wherever the fragment's top view is needed.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelbar.ChannelBar;
import com.gartatro.android.common_views.NestedScrollableHost;

public final class ChannelsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollableHost channelBarNestedScrollableHost;

  @NonNull
  public final ChannelBar channelBarView;

  /**
   * Not a child view: it is the root itself, cast once in bind.
   */
  @NonNull
  public final RelativeLayout channelsFragment;

  @NonNull
  public final ViewPager2 feedViewPager;

  @NonNull
  public final NestedScrollableHost feedViewPagerHost;

  @NonNull
  public final View homeTabPlaceholder;

  private ChannelsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollableHost channelBarNestedScrollableHost,
      @NonNull ChannelBar channelBarView, @NonNull RelativeLayout channelsFragment,
      @NonNull ViewPager2 feedViewPager, @NonNull NestedScrollableHost feedViewPagerHost,
      @NonNull View homeTabPlaceholder) {
    this.rootView = rootView;
    this.channelBarNestedScrollableHost = channelBarNestedScrollableHost;
    this.channelBarView = channelBarView;
    this.channelsFragment = channelsFragment;
    this.feedViewPager = feedViewPager;
    this.feedViewPagerHost = feedViewPagerHost;
    this.homeTabPlaceholder = homeTabPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when a parent is given, its layout params still come from
    // that parent.
    View root = inflater.inflate(R.layout.channels_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelBarNestedScrollableHost;
      NestedScrollableHost channelBarNestedScrollableHost = rootView.findViewById(id);
      if (channelBarNestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.channelBarView;
      ChannelBar channelBarView = rootView.findViewById(id);
      if (channelBarView == null) {
        break missingId;
      }

      // The cast runs before the feed pager lookup, so if the root is not a RelativeLayout, a
      // ClassCastException replaces any missing-view error for the later children.
      RelativeLayout channelsFragment = (RelativeLayout) rootView;

      id = R.id.feed_view_pager;
      ViewPager2 feedViewPager = rootView.findViewById(id);
      if (feedViewPager == null) {
        break missingId;
      }

      id = R.id.feedViewPagerHost;
      NestedScrollableHost feedViewPagerHost = rootView.findViewById(id);
      if (feedViewPagerHost == null) {
        break missingId;
      }

      // Example: if only homeTabPlaceholder is absent, the four lookups before it succeed and the
      // message names homeTabPlaceholder.
      id = R.id.homeTabPlaceholder;
      View homeTabPlaceholder = rootView.findViewById(id);
      if (homeTabPlaceholder == null) {
        break missingId;
      }

      return new ChannelsFragmentBinding((RelativeLayout) rootView, channelBarNestedScrollableHost,
          channelBarView, channelsFragment, feedViewPager, feedViewPagerHost, homeTabPlaceholder);
    }
    // getResourceName turns the remaining id into its full resource name, package and type
    // included, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
