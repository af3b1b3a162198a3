/*
 * Binds the channel_selector_activity layout, whose RelativeLayout root holds a back-to-top view,
 * a progress bar, a recycler view, a swipe-refresh container and a GartatroToolbarView. bind
 * checks the five children by id in declaration order and stops at the first one absent, throwing
 * a NullPointerException that names it. Otherwise it returns a binding whose final fields never
 * change. The root is exposed twice, through getRoot and through the public field root, and both
 * hold the same object.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class ChannelSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gartatroBackToTopView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; it is not looked up by id but taken from the view handed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final GartatroToolbarView toolbar;

  private ChannelSelectorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View gartatroBackToTopView, @NonNull ProgressBar progressView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.gartatroBackToTopView = gartatroBackToTopView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. Adding happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelSelectorActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // here even if later children, such as the toolbar, are missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = rootView.findViewById(id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is requested as GartatroToolbarView, so a plain toolbar under this id would
      // throw ClassCastException at this assignment.
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChannelSelectorActivityBinding((RelativeLayout) rootView, gartatroBackToTopView,
          progressView, recyclerView, root, swipeRefreshView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
