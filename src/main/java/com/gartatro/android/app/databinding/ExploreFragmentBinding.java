/*
 * Binds the explore screen layout: a ConstraintLayout root holding a RecyclerView for content, a
 * search button, a progress bar and a swipe-refresh container. inflate produces the view tree and
 * bind resolves the four children by id in order. It throws a NullPointerException naming the
 * first absent one, so a returned binding never holds a null view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView exploreContent;

  @NonNull
  public final AppCompatTextView exploreItemSearchButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * root is the same object as rootView, exposed as a public field. It is not looked up by id and
   * so can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ExploreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exploreContent,
      @NonNull AppCompatTextView exploreItemSearchButton, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.exploreContent = exploreContent;
    this.exploreItemSearchButton = exploreItemSearchButton;
    this.progressBar = progressBar;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the method returns the layout root. When attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_content;
      RecyclerView exploreContent = rootView.findViewById(id);
      if (exploreContent == null) {
        break missingId;
      }

      id = R.id.explore_item_search_button;
      AppCompatTextView exploreItemSearchButton = rootView.findViewById(id);
      if (exploreItemSearchButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast happens between lookups and uses no id. If the root is not a ConstraintLayout it
      // throws ClassCastException instead of the missing-view error, and swipe_layout is never
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ExploreFragmentBinding((ConstraintLayout) rootView, exploreContent,
          exploreItemSearchButton, progressBar, root, swipeLayout);
    }
    // getResourceName turns the stored id into package:type/entry form. For example, a missing
    // swipe layout is reported by a name ending in id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
