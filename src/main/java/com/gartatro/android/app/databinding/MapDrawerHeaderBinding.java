/*
 * Binds the map_drawer_header layout, exposing its buttons, place label, horizontal filter panel
 * and time filter view as typed fields. Two children are included layouts bound through their own
 * classes: the drag anchor through MapContentDraggableIndicatorViewBinding and the type filters
 * through TypeFiltersRadioGroupBinding. bind searches in a fixed order, delegates each nested bind
 * as soon as its view is found, and throws naming the first missing ID. MapDrawerBinding reaches
 * this class by binding its header view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView;

public final class MapDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding whose root is the FrameLayout found under R.id.drag_anchor.
   */
  @NonNull
  public final MapContentDraggableIndicatorViewBinding dragAnchor;

  @NonNull
  public final AppCompatImageView editLocationBtn;

  @NonNull
  public final HorizontalScrollView filtersPanel;

  @NonNull
  public final AppCompatImageView mapDrawerCollapseBtn;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout mapDrawerSectionHeader;

  @NonNull
  public final TextView mapPlaceLabel;

  @NonNull
  public final TimeRefineFilterView refineFilterButton;

  @NonNull
  public final TypeFiltersRadioGroupBinding typeFiltersLayout;

  private MapDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MapContentDraggableIndicatorViewBinding dragAnchor,
      @NonNull AppCompatImageView editLocationBtn, @NonNull HorizontalScrollView filtersPanel,
      @NonNull AppCompatImageView mapDrawerCollapseBtn,
      @NonNull RelativeLayout mapDrawerSectionHeader, @NonNull TextView mapPlaceLabel,
      @NonNull TimeRefineFilterView refineFilterButton,
      @NonNull TypeFiltersRadioGroupBinding typeFiltersLayout) {
    this.rootView = rootView;
    this.dragAnchor = dragAnchor;
    this.editLocationBtn = editLocationBtn;
    this.filtersPanel = filtersPanel;
    this.mapDrawerCollapseBtn = mapDrawerCollapseBtn;
    this.mapDrawerSectionHeader = mapDrawerSectionHeader;
    this.mapPlaceLabel = mapPlaceLabel;
    this.refineFilterButton = refineFilterButton;
    this.typeFiltersLayout = typeFiltersLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_anchor;
      View dragAnchor = rootView.findViewById(id);
      if (dragAnchor == null) {
        break missingId;
      }
      // The nested bind only checks for null and casts to FrameLayout. An anchor view of another
      // type therefore fails here with ClassCastException instead of the missing-view message.
      MapContentDraggableIndicatorViewBinding binding_dragAnchor = MapContentDraggableIndicatorViewBinding.bind(dragAnchor);

      id = R.id.edit_location_btn;
      AppCompatImageView editLocationBtn = rootView.findViewById(id);
      if (editLocationBtn == null) {
        break missingId;
      }

      id = R.id.filters_panel;
      HorizontalScrollView filtersPanel = rootView.findViewById(id);
      if (filtersPanel == null) {
        break missingId;
      }

      id = R.id.map_drawer_collapse_btn;
      AppCompatImageView mapDrawerCollapseBtn = rootView.findViewById(id);
      if (mapDrawerCollapseBtn == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. If the root is not a RelativeLayout,
      // bind fails here after the first four lookups succeed and before map_place_label and the
      // later children are checked.
      RelativeLayout mapDrawerSectionHeader = (RelativeLayout) rootView;

      id = R.id.map_place_label;
      TextView mapPlaceLabel = rootView.findViewById(id);
      if (mapPlaceLabel == null) {
        break missingId;
      }

      id = R.id.refineFilterButton;
      TimeRefineFilterView refineFilterButton = rootView.findViewById(id);
      if (refineFilterButton == null) {
        break missingId;
      }

      id = R.id.type_filters_layout;
      View typeFiltersLayout = rootView.findViewById(id);
      if (typeFiltersLayout == null) {
        break missingId;
      }
      // TypeFiltersRadioGroupBinding.bind is called last, after every direct child has been found.
      // Whatever it throws passes straight out of this method.
      TypeFiltersRadioGroupBinding binding_typeFiltersLayout = TypeFiltersRadioGroupBinding.bind(typeFiltersLayout);

      return new MapDrawerHeaderBinding((RelativeLayout) rootView, binding_dragAnchor, editLocationBtn, filtersPanel, mapDrawerCollapseBtn, mapDrawerSectionHeader, mapPlaceLabel, refineFilterButton, binding_typeFiltersLayout);
    }
    // id still holds the last value assigned before the break, which is the ID of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
