/*
 * Binds the map_search_history_header_item_view layout: a LinearLayoutCompat root with two
 * MaterialTextView children, clear_button and title, both of which bind requires.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;

public final class MapSearchHistoryHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a MaterialTextView; the layout must declare that class for clear_button or the lookup
   * cast fails.
   */
  @NonNull
  public final MaterialTextView clearButton;

  @NonNull
  public final MaterialTextView title;

  private MapSearchHistoryHeaderItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView clearButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchHistoryHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchHistoryHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching to parent happens only through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_search_history_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchHistoryHeaderItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run clear_button then title; if clear_button is found but title is not, id was
    // reassigned to R.id.title before the break, so the message names title.
    missingId: {
      id = R.id.clear_button;
      MaterialTextView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast to LinearLayoutCompat throws
      // ClassCastException for any other root class.
      return new MapSearchHistoryHeaderItemViewBinding((LinearLayoutCompat) rootView, clearButton,
          title);
    }
    // Reports only the first missing id; a layout lacking both views is reported as missing
    // clear_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
