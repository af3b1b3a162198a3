/*
 * Binds the choose_location_view layout. Its ConstraintLayout root holds a static map inside
 * rounded containers, location label and text views, a choose button, a no-location text and
 * overlay, a suggestions carousel, a barrier, and an included map shimmer. bind resolves these in
 * a fixed order and hands the included shimmer to LocationPreviewShimmerBinding.bind. It stops at
 * the first missing id with a NullPointerException that names it. The root also serves as
 * chooseLocationContainer, so that field and getRoot() return the same object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map.map_static_view.MapStaticView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.LocationSuggestionsCarouselLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

/**
 * Provides a full ViewBinding for R.layout.choose_location_view.
 */
public final class ChooseLocationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout chooseLocationContainer;

  @NonNull
  public final RoundedFrameLayout chooseLocationEmptyMapViewContainer;

  /**
   * A ConstraintLayout Barrier, a layout helper that lets other views constrain to the edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier chooseLocationMapContainerGroup;

  @NonNull
  public final AppCompatImageView chooseLocationMapLocationChooseButton;

  @NonNull
  public final MaterialTextView chooseLocationMapLocationLabel;

  @NonNull
  public final MaterialTextView chooseLocationMapLocationText;

  @NonNull
  public final MapStaticView chooseLocationMapView;

  @NonNull
  public final RoundedFrameLayout chooseLocationMapViewContainer;

  @NonNull
  public final MaterialTextView chooseLocationNoLocationTextview;

  @NonNull
  public final LocationSuggestionsCarouselLayout chooseLocationSuggestionsCarousel;

  /**
   * A nested binding for an included layout rather than a single view;
   * LocationPreviewShimmerBinding.bind resolves its children.
   */
  @NonNull
  public final LocationPreviewShimmerBinding mapShimmer;

  @NonNull
  public final MaterialTextView noLocationOverlay;

  private ChooseLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseLocationContainer,
      @NonNull RoundedFrameLayout chooseLocationEmptyMapViewContainer,
      @NonNull Barrier chooseLocationMapContainerGroup,
      @NonNull AppCompatImageView chooseLocationMapLocationChooseButton,
      @NonNull MaterialTextView chooseLocationMapLocationLabel,
      @NonNull MaterialTextView chooseLocationMapLocationText,
      @NonNull MapStaticView chooseLocationMapView,
      @NonNull RoundedFrameLayout chooseLocationMapViewContainer,
      @NonNull MaterialTextView chooseLocationNoLocationTextview,
      @NonNull LocationSuggestionsCarouselLayout chooseLocationSuggestionsCarousel,
      @NonNull LocationPreviewShimmerBinding mapShimmer,
      @NonNull MaterialTextView noLocationOverlay) {
    this.rootView = rootView;
    this.chooseLocationContainer = chooseLocationContainer;
    this.chooseLocationEmptyMapViewContainer = chooseLocationEmptyMapViewContainer;
    this.chooseLocationMapContainerGroup = chooseLocationMapContainerGroup;
    this.chooseLocationMapLocationChooseButton = chooseLocationMapLocationChooseButton;
    this.chooseLocationMapLocationLabel = chooseLocationMapLocationLabel;
    this.chooseLocationMapLocationText = chooseLocationMapLocationText;
    this.chooseLocationMapView = chooseLocationMapView;
    this.chooseLocationMapViewContainer = chooseLocationMapViewContainer;
    this.chooseLocationNoLocationTextview = chooseLocationNoLocationTextview;
    this.chooseLocationSuggestionsCarousel = chooseLocationSuggestionsCarousel;
    this.mapShimmer = mapShimmer;
    this.noLocationOverlay = noLocationOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment happens in the next step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.choose_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLocationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout chooseLocationContainer = (ConstraintLayout) rootView;

      id = R.id.choose_location_empty_map_view_container;
      RoundedFrameLayout chooseLocationEmptyMapViewContainer = rootView.findViewById(id);
      if (chooseLocationEmptyMapViewContainer == null) {
        break missingId;
      }

      id = R.id.choose_location_map_container_group;
      Barrier chooseLocationMapContainerGroup = rootView.findViewById(id);
      if (chooseLocationMapContainerGroup == null) {
        break missingId;
      }

      id = R.id.choose_location_map_location_choose_button;
      AppCompatImageView chooseLocationMapLocationChooseButton = rootView.findViewById(id);
      if (chooseLocationMapLocationChooseButton == null) {
        break missingId;
      }

      id = R.id.choose_location_map_location_label;
      MaterialTextView chooseLocationMapLocationLabel = rootView.findViewById(id);
      if (chooseLocationMapLocationLabel == null) {
        break missingId;
      }

      id = R.id.choose_location_map_location_text;
      MaterialTextView chooseLocationMapLocationText = rootView.findViewById(id);
      if (chooseLocationMapLocationText == null) {
        break missingId;
      }

      id = R.id.choose_location_map_view;
      MapStaticView chooseLocationMapView = rootView.findViewById(id);
      if (chooseLocationMapView == null) {
        break missingId;
      }

      id = R.id.choose_location_map_view_container;
      RoundedFrameLayout chooseLocationMapViewContainer = rootView.findViewById(id);
      if (chooseLocationMapViewContainer == null) {
        break missingId;
      }

      id = R.id.choose_location_no_location_textview;
      MaterialTextView chooseLocationNoLocationTextview = rootView.findViewById(id);
      if (chooseLocationNoLocationTextview == null) {
        break missingId;
      }

      id = R.id.choose_location_suggestions_carousel;
      LocationSuggestionsCarouselLayout chooseLocationSuggestionsCarousel = rootView.findViewById(id);
      if (chooseLocationSuggestionsCarousel == null) {
        break missingId;
      }

      // The included layout's root carries the map_shimmer id. It is first found as a plain View
      // so the null check can report this id before the nested bind runs.
      id = R.id.map_shimmer;
      View mapShimmer = rootView.findViewById(id);
      if (mapShimmer == null) {
        break missingId;
      }
      // The nested bind checks for missing children inside the included layout, not this method's
      // labeled block, so any such error comes from there.
      LocationPreviewShimmerBinding binding_mapShimmer = LocationPreviewShimmerBinding.bind(mapShimmer);

      // Looked up after the shimmer, so if both are missing, only map_shimmer is reported, because
      // the first failure ends the block.
      id = R.id.no_location_overlay;
      MaterialTextView noLocationOverlay = rootView.findViewById(id);
      if (noLocationOverlay == null) {
        break missingId;
      }

      return new ChooseLocationViewBinding((ConstraintLayout) rootView, chooseLocationContainer,
          chooseLocationEmptyMapViewContainer, chooseLocationMapContainerGroup,
          chooseLocationMapLocationChooseButton, chooseLocationMapLocationLabel,
          chooseLocationMapLocationText, chooseLocationMapView, chooseLocationMapViewContainer,
          chooseLocationNoLocationTextview, chooseLocationSuggestionsCarousel,
          binding_mapShimmer, noLocationOverlay);
    }
    // Reached only through a break. For example, if choose_location_map_view is absent, the five
    // lookups before it pass, id holds R.id.choose_location_map_view, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
