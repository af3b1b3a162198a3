/*
 * Wraps the shimmer placeholder layout, whose root is itself a ShimmerFrameLayout with no named
 * children. Both inflate overloads end in bind, which only checks for null and casts, and the feed
 * view binding calls the same bind on its included shimmer view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartatro.android.app.R;

public final class ChannelFeedShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ChannelFeedShimmerViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFeedShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the view is attached only by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.channel_feed_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFeedShimmerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a ShimmerFrameLayout, including when the feed
    // binding hands in a wrongly typed included view.
    return new ChannelFeedShimmerViewBinding((ShimmerFrameLayout) rootView);
  }
}
