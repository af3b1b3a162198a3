/*
 * Wraps a layout whose root is a ChannelFeedViewImpl and exposes only that root, since bind looks
 * up no child views. inflate builds the tree, optionally adds it to parent, and passes it to bind,
 * which checks for null and casts.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelfeed.view.ChannelFeedViewImpl;

public final class FeedViewBinding implements ViewBinding {
  @NonNull
  private final ChannelFeedViewImpl rootView;

  private FeedViewBinding(@NonNull ChannelFeedViewImpl rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChannelFeedViewImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check. A root of another class fails with ClassCastException, and
    // a null root fails with the NullPointerException above.
    return new FeedViewBinding((ChannelFeedViewImpl) rootView);
  }
}
