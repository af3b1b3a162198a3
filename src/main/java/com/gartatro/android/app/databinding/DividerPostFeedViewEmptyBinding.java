/*
 * Holds the FrameLayout root of the divider_post_feed_view_empty layout, with no child views
 * bound. inflate creates the tree and passes it to bind, which checks the root for null and casts
 * it to FrameLayout before wrapping it.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class DividerPostFeedViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DividerPostFeedViewEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerPostFeedViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerPostFeedViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_post_feed_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerPostFeedViewEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a FrameLayout; any other View type throws a
    // ClassCastException here, after the null check above.
    return new DividerPostFeedViewEmptyBinding((FrameLayout) rootView);
  }
}
