/*
 * Binds the location_search_list_item layout, a LinearLayout root with placeAddress and placeName
 * text views. bind looks up both by id and constructs the binding only when both exist, and the
 * inflate overloads create the row first and then defer to bind.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class LocationSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView placeAddress;

  @NonNull
  public final MaterialTextView placeName;

  /**
   * Private, reached only from bind with both text views already checked for null.
   */
  private LocationSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView placeAddress, @NonNull MaterialTextView placeName) {
    this.rootView = rootView;
    this.placeAddress = placeAddress;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row itself is returned and bound; attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.location_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // placeAddress is looked up before placeName, so a row missing both reports placeAddress.
    missingId: {
      id = R.id.placeAddress;
      MaterialTextView placeAddress = rootView.findViewById(id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.placeName;
      MaterialTextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root element is another type.
      return new LocationSearchListItemBinding((LinearLayout) rootView, placeAddress, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
