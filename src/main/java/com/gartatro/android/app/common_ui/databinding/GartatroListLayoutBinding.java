/*
 * Binds the list layout's three required children, a progress ViewStub, a RecyclerView and a
 * SwipeRefreshLayout, to typed fields under a RelativeLayout root. Both inflate overloads end in
 * bind. bind checks the ids in that order and throws a NullPointerException naming the first one
 * not found, so an instance exists only when all three were present.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

/**
 * Holds the list layout's views. GartatroListFragmentBinding also binds this as its nested
 * listLayout.
 */
public final class GartatroListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private GartatroListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub progressViewStub, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.progressViewStub = progressViewStub;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GartatroListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GartatroListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gartatro_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GartatroListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressViewStub;
      // A view of another type under this id throws ClassCastException here rather than the
      // missing-view error.
      ViewStub progressViewStub = (ViewStub) rootView.findViewById(id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is only detected after
      // all three children are found.
      return new GartatroListLayoutBinding((RelativeLayout) rootView, progressViewStub, recyclerView,
          swipeRefreshView);
    }
    // Turns the id kept from the failed step into a package:type/name string, so a missing
    // RecyclerView yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
