/*
 * Binds the map_search_item_view layout, whose LinearLayoutCompat root holds title and address
 * text views. The inflate methods create the view and hand it to bind, which looks up the two text
 * views by id and exposes them, along with the root under a second name, as public fields; a
 * missing child ends in a NullPointerException carrying its resource name.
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

public final class MapSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView address;

  /**
   * Same object as the root view: bind assigns the root itself here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MaterialTextView title;

  private MapSearchItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView address, @NonNull LinearLayoutCompat container,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // Lookups run address first, then title, so when both are absent the error names address.
      id = R.id.address;
      MaterialTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // No lookup for the container, so id still holds the address id here; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MapSearchItemViewBinding((LinearLayoutCompat) rootView, address, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
