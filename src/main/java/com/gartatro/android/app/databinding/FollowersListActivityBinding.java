/*
 * Binds the followers_list_activity layout: a RelativeLayout root with progressViewStub,
 * recyclerView, swipeRefreshView and toolbar children. inflate inflates without attaching,
 * optionally adds the result to parent, and calls bind. bind checks the children in that order and
 * throws for the first one absent. The root cast sits between the recyclerView and
 * swipeRefreshView lookups, so a wrong root type surfaces only when the first two children exist.
 * getRoot and root return the same RelativeLayout.
 */
package com.gartatro.android.app.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;

public final class FollowersListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by findViewById, so bind must run while the stub is still in the tree; a ViewStub that
   * has inflated itself is removed from its parent.
   */
  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FollowersListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub progressViewStub, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressViewStub = progressViewStub;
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
  public static FollowersListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowersListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's RelativeLayout rather than parent, so bind's cast
    // and lookups act on the right view.
    View root = inflater.inflate(R.layout.followers_list_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.progressViewStub;
      ViewStub progressViewStub = rootView.findViewById(id);
      if (progressViewStub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before
      // swipeRefreshView and toolbar are looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = rootView.findViewById(id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FollowersListActivityBinding((RelativeLayout) rootView, progressViewStub,
          recyclerView, root, swipeRefreshView, toolbar);
    }
    // id names the first missing child in lookup order, e.g. swipeRefreshView when the stub and
    // list exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
