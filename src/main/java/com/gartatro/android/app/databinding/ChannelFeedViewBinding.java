/*
 * Binds a channel feed whose views are inflated straight into a caller-supplied parent, which then
 * serves as the root. bind finds an included shimmer placeholder and wraps it in its own binding,
 * then finds the swipe-refresh layout and the RecyclerView. A missing view ends binding with an
 * exception naming its id, so all three fields of a finished binding are non-null.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ChannelFeedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChannelFeedShimmerViewBinding channelFeedShimmerView;

  @NonNull
  public final SwipeRefreshLayout channelFeedSwipeRefreshLayout;

  @NonNull
  public final RecyclerView channelFeedView;

  private ChannelFeedViewBinding(@NonNull View rootView,
      @NonNull ChannelFeedShimmerViewBinding channelFeedShimmerView,
      @NonNull SwipeRefreshLayout channelFeedSwipeRefreshLayout,
      @NonNull RecyclerView channelFeedView) {
    this.rootView = rootView;
    this.channelFeedShimmerView = channelFeedShimmerView;
    this.channelFeedSwipeRefreshLayout = channelFeedSwipeRefreshLayout;
    this.channelFeedView = channelFeedView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so there is no separate root to
    // return.
    inflater.inflate(R.layout.channel_feed_view, parent);
    // bind searches the whole parent, including any views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ChannelFeedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.channelFeedShimmerView;
      View channelFeedShimmerView = rootView.findViewById(id);
      if (channelFeedShimmerView == null) {
        break missingId;
      }
      // Binding the included view happens before the other two lookups, so a wrongly typed shimmer
      // root throws a ClassCastException before any missing-id error.
      ChannelFeedShimmerViewBinding binding__channelFeedShimmerView = ChannelFeedShimmerViewBinding.bind(channelFeedShimmerView);

      id = R.id.channelFeedSwipeRefreshLayout;
      SwipeRefreshLayout channelFeedSwipeRefreshLayout = rootView.findViewById(id);
      if (channelFeedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.channelFeedView;
      RecyclerView channelFeedView = rootView.findViewById(id);
      if (channelFeedView == null) {
        break missingId;
      }

      // rootView is kept uncast, so the binding accepts any parent type as its root.
      return new ChannelFeedViewBinding(rootView, binding__channelFeedShimmerView,
          channelFeedSwipeRefreshLayout, channelFeedView);
    }
    // For example, if the shimmer view and swipe layout are found but channelFeedView is not, the
    // message ends in id/channelFeedView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
