/*
 * Wraps the initial posts-feed progress layout, whose root is a FrameLayout with no child views
 * looked up. inflate builds R.layout.posts_feed_initial_progress_view and passes it to bind, which
 * checks for null, casts the root and stores it.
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

public final class PostsFeedInitialProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PostsFeedInitialProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsFeedInitialProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsFeedInitialProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with a false flag returns the layout root; attaching then uses addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.posts_feed_initial_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsFeedInitialProgressViewBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" on null; the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // An unchecked cast: a root that is not a FrameLayout throws ClassCastException.
    return new PostsFeedInitialProgressViewBinding((FrameLayout) rootView);
  }
}
