/*
 * Binds the map_selector_dialog_hotspots_item_border_view layout, which has no child views to
 * resolve, so the binding holds only the root. Inflation works as in the other item bindings, and
 * bind does no id lookups.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class MapSelectorDialogHotspotsItemBorderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MapSelectorDialogHotspotsItemBorderViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemBorderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemBorderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_selector_dialog_hotspots_item_border_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemBorderViewBinding bind(@NonNull View rootView) {
    // The root is the only thing bound, so a null view is rejected right here, despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapSelectorDialogHotspotsItemBorderViewBinding(rootView);
  }
}
