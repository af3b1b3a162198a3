/*
 * Binds the album-selector layout, a LinearLayout root holding one RecyclerView, to typed fields.
 * inflate builds the view tree and passes it to bind, which looks up the RecyclerView by ID and
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * ID.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;

public final class FragmentAlbumSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumSelectorRecyclerView;

  private FragmentAlbumSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumSelectorRecyclerView) {
    this.rootView = rootView;
    this.albumSelectorRecyclerView = albumSelectorRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the view is added by hand below only when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_album_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumSelectorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      RecyclerView albumSelectorRecyclerView = rootView.findViewById(R.id.album_selector_recycler_view);
      if (albumSelectorRecyclerView == null) {
        id = R.id.album_selector_recycler_view;
        break missingId;
      }
      // The cast requires the given root to be a LinearLayout; another view type throws
      // ClassCastException here.
      return new FragmentAlbumSelectorBinding((LinearLayout) rootView, albumSelectorRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
