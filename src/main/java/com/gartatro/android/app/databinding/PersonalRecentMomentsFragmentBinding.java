/*
 * Binds the personal_recent_moments_fragment layout, exposing its RecyclerView, a FrameLayout for
 * progress and a SwipeRefreshLayout as typed fields. inflate creates the view tree and passes its
 * root to bind; bind finds each view by ID in field order and builds the instance only when all
 * three are found. The first missing view stops the search and becomes the subject of a
 * NullPointerException, so a returned binding never holds null fields.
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

public final class PersonalRecentMomentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView momentsList;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Found by ID like the other views, so it is a descendant of the ConstraintLayout root (or the
   * root itself), not a wrapper around it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private PersonalRecentMomentsFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PersonalRecentMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets its layout params from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRecentMomentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it only when asked. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.personal_recent_moments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRecentMomentsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break, id is the ID of the first view that was
    // missing.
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
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, which happens when a view
      // other than the layout's root is passed.
      return new PersonalRecentMomentsFragmentBinding((ConstraintLayout) rootView, momentsList,
          progressContainer, refreshLayout);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
