/*
 * Binds the search layout's clear button, search icon and text input to typed fields, with a
 * RoundedRelativeLayout as root. The inflate overloads create the tree and call bind. bind finds
 * the three ids in that order and builds the instance only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;

public final class GartatroSearchLayoutBinding implements ViewBinding {
  /**
   * Typed as RoundedRelativeLayout, so bind casts the given root to it; any other root type throws
   * ClassCastException after all children are found.
   */
  @NonNull
  private final RoundedRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextInputEditText searchInput;

  private GartatroSearchLayoutBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView searchIcon,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GartatroSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GartatroSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; parent still supplies LayoutParams, and a true
    // attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.gartatro_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GartatroSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clearButton;
      AppCompatImageView clearButton = (AppCompatImageView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      // clearButton and searchIcon share a type, so only the id tells them apart; swapping the ids
      // in the layout would bind each to the other without error.
      AppCompatImageView searchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = (TextInputEditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      return new GartatroSearchLayoutBinding((RoundedRelativeLayout) rootView, clearButton,
          searchIcon, searchInput);
    }
    // The message names the id from the failed step, e.g. one ending in id/searchInput when the
    // input field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
