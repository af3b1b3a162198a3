/*
 * Binds the channel_picker_list_shimmer layout and exposes only its ShimmerFrameLayout root. Both
 * inflate overloads route through bind, which does no child lookups, just a null check and a cast.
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
 * Provides a full ViewBinding for R.layout.channel_picker_list_shimmer.
 */
public final class ChannelPickerListShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ChannelPickerListShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelPickerListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelPickerListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in inflate, so parent is only used here for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.channel_picker_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPickerListShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ChannelPickerListShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
