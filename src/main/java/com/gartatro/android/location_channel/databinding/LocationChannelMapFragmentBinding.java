/*
 * Binds the location_channel_map_fragment layout: a FrameLayout root holding a map view, a
 * BoundRendererContainer and a my-location floating button. inflate builds the tree and passes it
 * to bind, which looks up map_view, map_view_bound_renderer and my_location_btn in that order.
 * bind throws a NullPointerException naming the first one missing. The binding only holds
 * references and does not start or manage the MapView's lifecycle.
 */
package com.gartatro.android.location_channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.gartatro.android.location_channel.R;
import com.gartatro.android.location_channel.impl.ui.map.view.BoundRendererContainer;

public final class LocationChannelMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final BoundRendererContainer mapViewBoundRenderer;

  @NonNull
  public final FloatingActionButton myLocationBtn;

  private LocationChannelMapFragmentBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull BoundRendererContainer mapViewBoundRenderer,
      @NonNull FloatingActionButton myLocationBtn) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.mapViewBoundRenderer = mapViewBoundRenderer;
    this.myLocationBtn = myLocationBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationChannelMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationChannelMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since attaching happens below. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.location_channel_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationChannelMapFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Example: if map_view exists but map_view_bound_renderer does not, id is left at
    // R.id.map_view_bound_renderer when the block is exited. The message names that resource, and
    // my_location_btn is never searched.
    missingId: {
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_bound_renderer;
      BoundRendererContainer mapViewBoundRenderer = rootView.findViewById(id);
      if (mapViewBoundRenderer == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      FloatingActionButton myLocationBtn = rootView.findViewById(id);
      if (myLocationBtn == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a FrameLayout
      // throws ClassCastException.
      return new LocationChannelMapFragmentBinding((FrameLayout) rootView, mapView,
          mapViewBoundRenderer, myLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
