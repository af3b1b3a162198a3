/*
 * Binds the spotlight feed shimmer layout, whose root is a ShimmerFrameLayout with no child
 * fields. The inflate overloads create it and pass it to bind, which null-checks and wraps it. The
 * spotlight fragment binding calls bind directly on its included progress view.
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

public final class SpotlightFeedShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SpotlightFeedShimmerViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFeedShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFeedShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.spotlight_feed_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightFeedShimmerViewBinding bind(@NonNull View rootView) {
    // A null view is reported by parameter name, since no resource id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed here must be a ShimmerFrameLayout. This includes the view the spotlight
    // fragment finds under its progress id, and any other type throws a ClassCastException.
    return new SpotlightFeedShimmerViewBinding((ShimmerFrameLayout) rootView);
  }
}
