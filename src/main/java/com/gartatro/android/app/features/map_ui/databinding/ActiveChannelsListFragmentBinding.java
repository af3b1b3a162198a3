/*
 * Binds the active_channels_list_fragment layout, whose FrameLayout root holds a progress stub, a
 * list, a search view and a swipe-to-refresh container. inflate creates the tree and calls bind,
 * which looks up the four children in a fixed order. It stops at the first one that is absent and
 * reports its resource name in a NullPointerException. Because of this all-or-nothing check, any
 * binding a caller receives has every field set.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.search.GartatroSearchView;

public final class ActiveChannelsListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the ViewStub itself. Inflating the stub later replaces it in the tree, so this field
   * keeps pointing to the stub and not to the view it produces.
   */
  @NonNull
  public final ViewStub progressViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GartatroSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ActiveChannelsListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub progressViewStub, @NonNull RecyclerView recyclerView,
      @NonNull GartatroSearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.progressViewStub = progressViewStub;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveChannelsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveChannelsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the FrameLayout root rather than the parent.
    // attachToParent then adds that root to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.active_channels_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveChannelsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null and leaves id at the failed entry. Example:
    // with the stub and the list present but no search view, id holds R.id.searchView when the
    // block exits.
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

      id = R.id.searchView;
      GartatroSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = rootView.findViewById(id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      return new ActiveChannelsListFragmentBinding((FrameLayout) rootView, progressViewStub,
          recyclerView, searchView, swipeRefreshView);
    }
    // getResourceName gives the ID's full resource name, which is more readable in a crash log
    // than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
