/*
 * Binds the channel_picker_carousel_shimmer layout, whose only exposed view is its
 * ShimmerFrameLayout root. No child views are looked up, so bind only checks for null and casts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

/**
 * Provides a full ViewBinding for R.layout.channel_picker_carousel_shimmer.
 */
public final class ChannelPickerCarouselShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ChannelPickerCarouselShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout parameters. attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.channel_picker_carousel_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerCarouselShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ShimmerFrameLayout, for example
    // when bind is called on a view from another layout.
    return new ChannelPickerCarouselShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
