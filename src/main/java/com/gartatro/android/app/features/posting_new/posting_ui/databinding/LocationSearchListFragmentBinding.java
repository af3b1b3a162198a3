/*
 * Binds the location_search_list_fragment layout: a LinearLayout root holding a RecyclerView, a
 * progress LinearLayout, a GartatroSearchView, a start-search label and a GartatroToolbarView.
 * Both inflate overloads produce the root and pass it to bind, which finds the five children by id
 * in a fixed order and builds the binding only when all are present. A missing child makes bind
 * throw NullPointerException naming that id, and a root of the wrong class fails the final cast.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.search.GartatroSearchView;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class LocationSearchListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final GartatroSearchView searchView;

  @NonNull
  public final MaterialTextView startSearchLabel;

  @NonNull
  public final GartatroToolbarView toolbar;

  /**
   * Private; bind supplies the five children only after checking each against null.
   */
  private LocationSearchListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentView, @NonNull LinearLayout progressView,
      @NonNull GartatroSearchView searchView, @NonNull MaterialTextView startSearchLabel,
      @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressView = progressView;
    this.searchView = searchView;
    this.startSearchLabel = startSearchLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; the parent, if passed, still gives it layout
    // params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.location_search_list_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Order is contentView, progressView, searchView, startSearchLabel, toolbar; if only toolbar
    // is absent, four lookups pass and the fifth break reports toolbar.
    missingId: {
      id = R.id.contentView;
      RecyclerView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // findViewById returns its generic type through an implicit cast, so a view with this id
      // that is not a LinearLayout throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.searchView;
      GartatroSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.startSearchLabel;
      MaterialTextView startSearchLabel = rootView.findViewById(id);
      if (startSearchLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LocationSearchListFragmentBinding((LinearLayout) rootView, contentView,
          progressView, searchView, startSearchLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
