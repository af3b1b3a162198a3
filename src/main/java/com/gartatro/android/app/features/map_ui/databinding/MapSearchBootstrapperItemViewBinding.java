/*
 * Binds the map_search_bootstrapper_item_view layout: a ShimmerFrameLayout root and one
 * LinearLayoutCompat child with id container, which bind requires before it builds the binding.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartatro.android.app.features.map_ui.R;

public final class MapSearchBootstrapperItemViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The single required child; without it bind throws instead of returning.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private MapSearchBootstrapperItemViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBootstrapperItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchBootstrapperItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind can run whether or not the root is then added to parent, which
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_search_bootstrapper_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchBootstrapperItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With one lookup, a break here always leaves id equal to R.id.container, so the message names
    // container.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ShimmerFrameLayout.
      return new MapSearchBootstrapperItemViewBinding((ShimmerFrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
