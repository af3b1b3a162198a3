/*
 * Binds the map_search_fragment layout, a ConstraintLayout root holding a back button, a search
 * edit text, a FullScreenProgressView and a RecyclerView of results. Each inflate path ends in
 * bind, which looks up those four children by id in field order, stops at the first missing one
 * and reports its resource name.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.common_views.FullScreenProgressView;

public final class MapSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatEditText greySearchEditText;

  @NonNull
  public final FullScreenProgressView progressBar;

  /**
   * Refers to the same ConstraintLayout as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView searchResultList;

  private MapSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull AppCompatEditText greySearchEditText,
      @NonNull FullScreenProgressView progressBar, @NonNull ConstraintLayout root,
      @NonNull RecyclerView searchResultList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.greySearchEditText = greySearchEditText;
    this.progressBar = progressBar;
    this.root = root;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.map_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the error path with id holding the failed lookup; for
    // example, a layout lacking progress_bar stops with id equal to R.id.progress_bar, and
    // search_result_list is never searched.
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.grey_search_edit_text;
      AppCompatEditText greySearchEditText = rootView.findViewById(id);
      if (greySearchEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FullScreenProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is cast directly, so this step can only fail with
      // ClassCastException, never with a missing-id message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_result_list;
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, so the binding holds two references to
      // one view.
      return new MapSearchFragmentBinding((ConstraintLayout) rootView, backButton, greySearchEditText,
          progressBar, root, searchResultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
