/*
 * Gives typed access to the following_stories_layout tree: a ConstraintLayout root holding a
 * RecyclerView carousel, a NestedScrollableHost and two MaterialTextViews. Both inflate overloads
 * build the tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind looks up
 * each required child by id and constructs the object only when all are present, so every public
 * field is non-null once an instance exists.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.NestedScrollableHost;

public final class FollowingStoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final NestedScrollableHost carouselNestedScrollableHost;

  @NonNull
  public final MaterialTextView followingTextView;

  /**
   * Holds the same object as rootView: bind passes the cast root for both, so this field and
   * getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView trendingTextView;

  private FollowingStoriesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousel, @NonNull NestedScrollableHost carouselNestedScrollableHost,
      @NonNull MaterialTextView followingTextView, @NonNull ConstraintLayout root,
      @NonNull MaterialTextView trendingTextView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.carouselNestedScrollableHost = carouselNestedScrollableHost;
    this.followingTextView = followingTextView;
    this.root = root;
    this.trendingTextView = trendingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingStoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent; a
    // non-null parent still supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.following_stories_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingStoriesLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups run in a fixed order and the first null jumps past the return; if carousel and its
    // host are found but followingTextView is not, id names followingTextView and trendingTextView
    // is never searched.
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.carouselNestedScrollableHost;
      NestedScrollableHost carouselNestedScrollableHost = rootView.findViewById(id);
      if (carouselNestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.followingTextView;
      MaterialTextView followingTextView = rootView.findViewById(id);
      if (followingTextView == null) {
        break missingId;
      }

      // No lookup for the root: a root view that is not a ConstraintLayout throws
      // ClassCastException here rather than reaching the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.trendingTextView;
      MaterialTextView trendingTextView = rootView.findViewById(id);
      if (trendingTextView == null) {
        break missingId;
      }

      return new FollowingStoriesLayoutBinding((ConstraintLayout) rootView, carousel,
          carouselNestedScrollableHost, followingTextView, root, trendingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
