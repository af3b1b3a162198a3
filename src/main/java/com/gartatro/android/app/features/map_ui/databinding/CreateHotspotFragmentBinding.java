/*
 * Binds the create_hotspot_fragment layout, a CoordinatorLayout root with a map area container,
 * close and save controls, zoom buttons and two labels for the selected area. inflate builds the
 * tree and passes it to bind. bind looks up all nine children by ID in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException naming
 * the first absent ID. Callers then reach each control through a final, typed field that is set
 * once by the private constructor.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.view.selection_view.GeoBoundsContainer;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class CreateHotspotFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The button and its card container are separate views with separate IDs. Click handling and
   * visibility may target different ones.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView closeButtonContainer;

  /**
   * Typed as GeoBoundsContainer, so the view under map_view_container must be that class or a
   * subclass. Otherwise the assignment from findViewById throws ClassCastException at bind time.
   */
  @NonNull
  public final GeoBoundsContainer mapViewContainer;

  @NonNull
  public final RoundedFrameLayout savePlaceButton;

  /**
   * Container holding the zoom buttons. Each zoom button is still bound on its own, so callers
   * need not search inside this container.
   */
  @NonNull
  public final RoundedConstraintLayout scaleControlsContainer;

  /**
   * Two separate text views for the selected area: one bound from selected_area_dimension and one
   * from selected_area_size. Each has to be updated on its own.
   */
  @NonNull
  public final MaterialTextView selectedAreaDimension;

  @NonNull
  public final MaterialTextView selectedAreaSize;

  @NonNull
  public final ImageButton zoomLessButton;

  @NonNull
  public final ImageButton zoomMoreButton;

  private CreateHotspotFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closeButton, @NonNull CardView closeButtonContainer,
      @NonNull GeoBoundsContainer mapViewContainer, @NonNull RoundedFrameLayout savePlaceButton,
      @NonNull RoundedConstraintLayout scaleControlsContainer,
      @NonNull MaterialTextView selectedAreaDimension,
      @NonNull MaterialTextView selectedAreaSize, @NonNull ImageButton zoomLessButton,
      @NonNull ImageButton zoomMoreButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.mapViewContainer = mapViewContainer;
    this.savePlaceButton = savePlaceButton;
    this.scaleControlsContainer = scaleControlsContainer;
    this.selectedAreaDimension = selectedAreaDimension;
    this.selectedAreaSize = selectedAreaSize;
    this.zoomLessButton = zoomLessButton;
    this.zoomMoreButton = zoomMoreButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateHotspotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateHotspotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the CoordinatorLayout root. The parent still
    // supplies layout params, and attaching is done below only when requested.
    View root = inflater.inflate(R.layout.create_hotspot_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateHotspotFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order. The first null breaks out with id still set
    // to that view's ID, so later views are never searched.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_container;
      CardView closeButtonContainer = rootView.findViewById(id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      GeoBoundsContainer mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.save_place_button;
      RoundedFrameLayout savePlaceButton = rootView.findViewById(id);
      if (savePlaceButton == null) {
        break missingId;
      }

      id = R.id.scale_controls_container;
      RoundedConstraintLayout scaleControlsContainer = rootView.findViewById(id);
      if (scaleControlsContainer == null) {
        break missingId;
      }

      id = R.id.selected_area_dimension;
      MaterialTextView selectedAreaDimension = rootView.findViewById(id);
      if (selectedAreaDimension == null) {
        break missingId;
      }

      id = R.id.selected_area_size;
      MaterialTextView selectedAreaSize = rootView.findViewById(id);
      if (selectedAreaSize == null) {
        break missingId;
      }

      id = R.id.zoom_less_button;
      ImageButton zoomLessButton = rootView.findViewById(id);
      if (zoomLessButton == null) {
        break missingId;
      }

      id = R.id.zoom_more_button;
      ImageButton zoomMoreButton = rootView.findViewById(id);
      if (zoomMoreButton == null) {
        break missingId;
      }

      // The cast needs the bound view to be the CoordinatorLayout root. Binding a view of any
      // other type throws ClassCastException here, after all lookups have succeeded.
      return new CreateHotspotFragmentBinding((CoordinatorLayout) rootView, closeButton, closeButtonContainer,
          mapViewContainer, savePlaceButton, scaleControlsContainer, selectedAreaDimension,
          selectedAreaSize, zoomLessButton, zoomMoreButton);
    }
    // Example: if only the zoom buttons are absent, id holds R.id.zoom_less_button, because it is
    // checked before zoom_more_button, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
