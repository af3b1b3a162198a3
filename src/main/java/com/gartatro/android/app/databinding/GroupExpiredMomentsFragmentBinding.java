/*
 * Binds group_expired_moments_fragment, a ConstraintLayout root holding a RecyclerView list, a
 * SwipeRefreshLayout and a FrameLayout for progress content. inflate produces the tree, and bind
 * looks up the three views by id before constructing the binding. The lookup order is list, then
 * progress container, then refresh layout, and any view not found ends bind with a
 * NullPointerException naming its id.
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

public final class GroupExpiredMomentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentsList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private GroupExpiredMomentsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static GroupExpiredMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root stays detached until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExpiredMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_expired_moments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExpiredMomentsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If refresh_layout is the only view not found, moments_list and progress_container are still
    // looked up first, and the exception names refresh_layout.
    missingId: {
      id = R.id.moments_list;
      RecyclerView momentsList = rootView.findViewById(id);
      if (momentsList == null) {
        break missingId;
      }

      id = R.id.progress_container;
      // Typed as FrameLayout, so a view of another class under progress_container fails the
      // assignment's cast with ClassCastException.
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new GroupExpiredMomentsFragmentBinding((ConstraintLayout) rootView, momentsList,
          progressContainer, refreshLayout);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
