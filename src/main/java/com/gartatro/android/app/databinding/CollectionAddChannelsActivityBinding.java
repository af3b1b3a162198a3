/*
 * Binds the collection_add_channels_activity layout: a RelativeLayout root with a ViewStub for the
 * progress view, a recycler view inside a swipe-refresh container, and a MaterialToolbar. inflate
 * always ends in bind, which checks the four children by id in that order and returns a binding
 * whose final fields are set once. A missing child ends the walk with a NullPointerException
 * naming it.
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

public final class CollectionAddChannelsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub object itself; because the field is final, it keeps pointing at the stub and
   * not at whatever the stub later inflates.
   */
  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final MaterialToolbar toolbar;

  private CollectionAddChannelsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub progressViewStub, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.progressViewStub = progressViewStub;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAddChannelsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAddChannelsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.collection_add_channels_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAddChannelsActivityBinding bind(@NonNull View rootView) {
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

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = rootView.findViewById(id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Requested as MaterialToolbar, so a view of another class under this id throws
      // ClassCastException at the assignment instead of the missing-view error.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CollectionAddChannelsActivityBinding((RelativeLayout) rootView, progressViewStub,
          recyclerView, swipeRefreshView, toolbar);
    }
    // Example: if progressViewStub and recyclerView are found but swipeRefreshView is absent, id
    // holds R.id.swipeRefreshView here and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
