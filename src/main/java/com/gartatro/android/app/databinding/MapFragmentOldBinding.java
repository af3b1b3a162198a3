/*
 * Binds the map_fragment_old layout: a FrameLayout root containing a MapView, a
 * SlidingUpPanelLayout, three floating action buttons, a ViewStub and an included map drawer. The
 * drawer is bound through MapDrawerBinding, which in turn binds its header through
 * MapDrawerHeaderBinding. One call to bind therefore walks three levels of layouts, and any level
 * can throw. Each level reports the first child it cannot find by its resource name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.gartatro.android.app.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MapFragmentOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createLocationChannelBtn;

  /**
   * The ViewStub is held as found and is not inflated here. Once a stub is inflated it is removed
   * from the hierarchy, so this reference then points to a detached stub.
   */
  @NonNull
  public final ViewStub createLocationChannelBtnTutorialViewStub;

  /**
   * Nested binding whose root is the view with R.id.map_drawer. The drawer header is reached as
   * mapDrawer.header.
   */
  @NonNull
  public final MapDrawerBinding mapDrawer;

  @NonNull
  public final SlidingUpPanelLayout mapFragmentSlidingUpPanel;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton myLocationBtn;

  @NonNull
  public final FloatingActionButton searchBtn;

  private MapFragmentOldBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createLocationChannelBtn,
      @NonNull ViewStub createLocationChannelBtnTutorialViewStub,
      @NonNull MapDrawerBinding mapDrawer,
      @NonNull SlidingUpPanelLayout mapFragmentSlidingUpPanel, @NonNull MapView mapView,
      @NonNull FloatingActionButton myLocationBtn, @NonNull FloatingActionButton searchBtn) {
    this.rootView = rootView;
    this.createLocationChannelBtn = createLocationChannelBtn;
    this.createLocationChannelBtnTutorialViewStub = createLocationChannelBtnTutorialViewStub;
    this.mapDrawer = mapDrawer;
    this.mapFragmentSlidingUpPanel = mapFragmentSlidingUpPanel;
    this.mapView = mapView;
    this.myLocationBtn = myLocationBtn;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_location_channel_btn;
      FloatingActionButton createLocationChannelBtn = rootView.findViewById(id);
      if (createLocationChannelBtn == null) {
        break missingId;
      }

      id = R.id.create_location_channel_btn_tutorial_view_stub;
      // The stub must be looked up before it is inflated. After inflation it leaves the tree, this
      // search returns null, and bind throws for this ID.
      ViewStub createLocationChannelBtnTutorialViewStub = rootView.findViewById(id);
      if (createLocationChannelBtnTutorialViewStub == null) {
        break missingId;
      }

      id = R.id.map_drawer;
      View mapDrawer = rootView.findViewById(id);
      if (mapDrawer == null) {
        break missingId;
      }
      // This descends into the drawer and its header before the panel, map and button lookups. A
      // missing view inside the drawer is therefore reported even when later direct children are
      // also absent.
      MapDrawerBinding binding_mapDrawer = MapDrawerBinding.bind(mapDrawer);

      id = R.id.map_fragment_sliding_up_panel;
      SlidingUpPanelLayout mapFragmentSlidingUpPanel = rootView.findViewById(id);
      if (mapFragmentSlidingUpPanel == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      FloatingActionButton myLocationBtn = rootView.findViewById(id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      FloatingActionButton searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after every child and nested binding has been resolved.
      return new MapFragmentOldBinding((FrameLayout) rootView, createLocationChannelBtn, createLocationChannelBtnTutorialViewStub, binding_mapDrawer, mapFragmentSlidingUpPanel, mapView, myLocationBtn, searchBtn
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
