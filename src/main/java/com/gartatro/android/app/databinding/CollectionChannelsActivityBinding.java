/*
 * Binds the collection_channels_activity layout, a RelativeLayout root with a toolbar, a progress
 * stub and a recycler view inside a swipe-refresh container. Both inflate overloads inflate the
 * layout detached and call bind. bind checks four child ids in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. The fields are final and set only by the private constructor, so a binding never changes
 * after bind returns.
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

import com.gartatro.android.app.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

/**
 * Views of collection_channels_activity. The toolbar here is a GartatroToolbarView under id
 * gartatroToolbar, and the progress view is a ViewStub.
 */
public final class CollectionChannelsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private CollectionChannelsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GartatroToolbarView gartatroToolbar, @NonNull ViewStub progressViewStub,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.gartatroToolbar = gartatroToolbar;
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
  public static CollectionChannelsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, which leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionChannelsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_channels_activity, parent, false);
    // Adding by hand after a detached inflate gives the same result as letting the inflater
    // attach; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionChannelsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing several views reports gartatroToolbar.
      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new CollectionChannelsActivityBinding((RelativeLayout) rootView, gartatroToolbar,
          progressViewStub, recyclerView, swipeRefreshView);
    }
    // getResourceName turns the last tried id into its full name, such as package:id/recyclerView
    // when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
