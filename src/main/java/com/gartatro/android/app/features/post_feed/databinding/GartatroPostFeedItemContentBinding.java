/*
 * Binds the post feed item content layout, whose root view is itself a PostFeedItemView, to a
 * typed holder. inflate() creates the layout and optionally attaches it, and bind() wraps an
 * existing view. getRoot() and postFeedItemView both return that same root object.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.common_views.post_feed_item.PostFeedItemView;

public final class GartatroPostFeedItemContentBinding implements ViewBinding {
  @NonNull
  private final PostFeedItemView rootView;

  @NonNull
  public final PostFeedItemView postFeedItemView;

  private GartatroPostFeedItemContentBinding(@NonNull PostFeedItemView rootView,
      @NonNull PostFeedItemView postFeedItemView) {
    this.rootView = rootView;
    this.postFeedItemView = postFeedItemView;
  }

  @Override
  @NonNull
  public PostFeedItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GartatroPostFeedItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GartatroPostFeedItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching happens next and only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gartatro_post_feed_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GartatroPostFeedItemContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up, so the root is cast directly. This throws
    // ClassCastException if the view is not a PostFeedItemView.
    PostFeedItemView postFeedItemView = (PostFeedItemView) rootView;

    return new GartatroPostFeedItemContentBinding((PostFeedItemView) rootView, postFeedItemView);
  }
}
