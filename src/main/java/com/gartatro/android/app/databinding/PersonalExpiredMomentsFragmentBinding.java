/*
 * Binds the personal_expired_moments_fragment layout: a ConstraintLayout root with a RecyclerView
 * list, a FrameLayout progress container and a SwipeRefreshLayout. inflate creates the tree and
 * passes it to bind. bind resolves the three children by ID and throws a NullPointerException
 * naming the first one that is absent.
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

public final class PersonalExpiredMomentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentsList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private PersonalExpiredMomentsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PersonalExpiredMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalExpiredMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the inflated root as the return value
    // while borrowing the parent's layout params. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.personal_expired_moments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalExpiredMomentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves the failing ID ready
    // for the message.
    missingId: {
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
      // The refresh layout is resolved by ID like the other children, and findViewById searches
      // the whole subtree including the root. Its nesting relative to momentsList in the layout
      // therefore does not matter to binding.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PersonalExpiredMomentsFragmentBinding((ConstraintLayout) rootView, momentsList,
          progressContainer, refreshLayout);
    }
    // For example, if refresh_layout is missing, id is R.id.refresh_layout, and getResourceName
    // expands it to the package:id/refresh_layout name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
