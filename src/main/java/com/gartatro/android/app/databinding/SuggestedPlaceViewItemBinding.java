/*
 * Binds the suggested-place item layout: a RelativeLayout root holding an icon and two TextViews
 * for title and description. Callers either inflate, which builds the tree and optionally adds it
 * to a parent, or pass an existing root to bind. In both cases bind resolves all three children
 * once and stores them as final fields, so later code reads them without further lookups.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class SuggestedPlaceViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView placeDescription;

  @NonNull
  public final TextView placeTitle;

  private SuggestedPlaceViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView placeDescription,
      @NonNull TextView placeTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.placeDescription = placeDescription;
    this.placeTitle = placeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedPlaceViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedPlaceViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_place_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedPlaceViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so breaking out leaves id naming the first
    // absent view. For example, with icon present but place_description missing, the exception
    // names place_description and place_title is never searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.place_description;
      TextView placeDescription = rootView.findViewById(id);
      if (placeDescription == null) {
        break missingId;
      }

      id = R.id.place_title;
      TextView placeTitle = rootView.findViewById(id);
      if (placeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new SuggestedPlaceViewItemBinding((RelativeLayout) rootView, icon, placeDescription,
          placeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
