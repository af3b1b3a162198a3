/*
 * Binds the single post screen layout, a ConstraintLayout root holding a full-screen progress
 * view, a RecyclerView, a SwipeRefreshLayout and a toolbar view. The inflate overloads create the
 * tree and hand its root to bind. bind can also wrap a tree inflated elsewhere. bind finds the
 * four children by id in a fixed order and builds the binding only if none is missing; otherwise
 * it throws with the missing id's resource name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class SinglePostFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view types come straight from findViewById, so the layout must declare these exact
   * classes for the assignments in bind to succeed.
   */
  @NonNull
  public final FullScreenProgressView singlePostLoadingProgress;

  @NonNull
  public final RecyclerView singlePostRecycler;

  @NonNull
  public final SwipeRefreshLayout singlePostSwipeRefreshLayout;

  @NonNull
  public final GartatroToolbarView singlePostToolbar;

  private SinglePostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenProgressView singlePostLoadingProgress,
      @NonNull RecyclerView singlePostRecycler,
      @NonNull SwipeRefreshLayout singlePostSwipeRefreshLayout,
      @NonNull GartatroToolbarView singlePostToolbar) {
    this.rootView = rootView;
    this.singlePostLoadingProgress = singlePostLoadingProgress;
    this.singlePostRecycler = singlePostRecycler;
    this.singlePostSwipeRefreshLayout = singlePostSwipeRefreshLayout;
    this.singlePostToolbar = singlePostToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so parent supplies only layout params. With attachToParent true
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.single_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is left by a break it holds the id
    // that failed. Order is loading progress, recycler, swipe refresh layout, toolbar; if only the
    // toolbar is absent, its id is reported.
    missingId: {
      id = R.id.single_post_loading_progress;
      FullScreenProgressView singlePostLoadingProgress = rootView.findViewById(id);
      if (singlePostLoadingProgress == null) {
        break missingId;
      }

      id = R.id.single_post_recycler;
      RecyclerView singlePostRecycler = rootView.findViewById(id);
      if (singlePostRecycler == null) {
        break missingId;
      }

      id = R.id.single_post_swipe_refresh_layout;
      SwipeRefreshLayout singlePostSwipeRefreshLayout = rootView.findViewById(id);
      if (singlePostSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.single_post_toolbar;
      GartatroToolbarView singlePostToolbar = rootView.findViewById(id);
      if (singlePostToolbar == null) {
        break missingId;
      }

      // rootView is cast rather than found, so a non-ConstraintLayout root fails here with a
      // ClassCastException.
      return new SinglePostFragmentBinding((ConstraintLayout) rootView, singlePostLoadingProgress,
          singlePostRecycler, singlePostSwipeRefreshLayout, singlePostToolbar);
    }
    // getResourceName converts the failing numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
