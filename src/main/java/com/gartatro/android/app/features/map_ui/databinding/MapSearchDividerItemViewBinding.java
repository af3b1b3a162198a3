/*
 * Wraps the root of the map_search_divider_item_view layout with no child references, so any
 * non-null View can be bound.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class MapSearchDividerItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MapSearchDividerItemViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, typed as plain View since no cast is made.
    return rootView;
  }

  @NonNull
  public static MapSearchDividerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchDividerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root when asked and
    // requires a non-null parent then.
    View root = inflater.inflate(R.layout.map_search_divider_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchDividerItemViewBinding bind(@NonNull View rootView) {
    // Only null is rejected; the view's class and contents are not checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapSearchDividerItemViewBinding(rootView);
  }
}
