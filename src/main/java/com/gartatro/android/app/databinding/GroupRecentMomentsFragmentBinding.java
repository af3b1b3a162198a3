/*
 * Gives typed access to the three child views of the group_recent_moments_fragment layout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which can also be called
 * on an existing view. bind resolves moments_list, progress_container and refresh_layout in that
 * order and builds the binding only if all three exist; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class GroupRecentMomentsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentsList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private GroupRecentMomentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView momentsList, @NonNull FrameLayout progressContainer,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.momentsList = momentsList;
    this.progressContainer = progressContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRecentMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRecentMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by hand so bind
    // always receives the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.group_recent_moments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRecentMomentsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // If moments_list is present but both later IDs are absent, the message names
      // progress_container only.
      id = R.id.moments_list;
      RecyclerView momentsList = rootView.findViewById(id);
      if (momentsList == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is not type-checked beforehand, so a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new GroupRecentMomentsFragmentBinding((ConstraintLayout) rootView, momentsList,
          progressContainer, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
