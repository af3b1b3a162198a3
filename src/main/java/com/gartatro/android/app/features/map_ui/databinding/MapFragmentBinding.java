/*
 * Holds typed references to the views of the map_fragment layout, whose root is a FrameLayout.
 * Both inflate overloads build the tree from R.layout.map_fragment and hand it to bind, and a
 * caller that already has the tree can call bind directly. bind looks up every child by id and
 * calls the private constructor only when all of them were found, so a binding never holds a null
 * view. All fields are final and set once, and getRoot returns the same root that bind received.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.app.features.map_ui.impl.views.FilterPopupView;
import com.gartatro.android.common_views.story_view.StoryThumbnailSmallView;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

/**
 * Each public field is a child view found under the root by its id, while the root itself stays
 * private and is reached only through getRoot.
 */
public final class MapFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that class before
   * constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout buttons;

  @NonNull
  public final FrameLayout createHotspotButton;

  /**
   * Declared as plain View, so the layout may use any view class for this id and bind still
   * accepts it.
   */
  @NonNull
  public final View editHotspotBackground;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final CardView filterCardView;

  @NonNull
  public final FilterPopupView filterPopup;

  /**
   * Only the container view is held; the binding keeps no reference to any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView floatingPanelFragment;

  @NonNull
  public final MaterialTextView grantPermissionsButtonClose;

  @NonNull
  public final MaterialTextView grantPermissionsButtonGrant;

  @NonNull
  public final MaterialTextView grantPermissionsInSettingsMessage;

  @NonNull
  public final RoundedConstraintLayout grantPermissionsPopup;

  @NonNull
  public final AppCompatImageView hotspotDeleteButton;

  /**
   * Guidelines are required like every other child here, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline hotspotDeleteButtonVerticalGuideline;

  @NonNull
  public final AppCompatImageView hotspotEditButton;

  @NonNull
  public final Guideline hotspotEditButtonVerticalGuideline;

  @NonNull
  public final RecyclerView hotspotsList;

  /**
   * A ConstraintLayout Group is a view too, so it is found by id and checked for null like the
   * rest.
   */
  @NonNull
  public final Group mapFilterPopupGroup;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ImageButton myLocationButton;

  @NonNull
  public final CardView myLocationButtonView;

  /**
   * Also declared as plain View, like editHotspotBackground.
   */
  @NonNull
  public final View popupBackground;

  @NonNull
  public final CardView searchButton;

  @NonNull
  public final MaterialTextView searchButtonTitle;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final MaterialCardView storyThumbnailCard;

  @NonNull
  public final StoryThumbnailSmallView storyThumbnailView;

  /**
   * Private, so instances come only from bind after all lookups succeed; the arguments are stored
   * without further checks.
   */
  private MapFragmentBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout buttons,
      @NonNull FrameLayout createHotspotButton, @NonNull View editHotspotBackground,
      @NonNull ImageButton filterButton, @NonNull CardView filterCardView,
      @NonNull FilterPopupView filterPopup, @NonNull FragmentContainerView floatingPanelFragment,
      @NonNull MaterialTextView grantPermissionsButtonClose,
      @NonNull MaterialTextView grantPermissionsButtonGrant,
      @NonNull MaterialTextView grantPermissionsInSettingsMessage,
      @NonNull RoundedConstraintLayout grantPermissionsPopup,
      @NonNull AppCompatImageView hotspotDeleteButton,
      @NonNull Guideline hotspotDeleteButtonVerticalGuideline,
      @NonNull AppCompatImageView hotspotEditButton,
      @NonNull Guideline hotspotEditButtonVerticalGuideline, @NonNull RecyclerView hotspotsList,
      @NonNull Group mapFilterPopupGroup, @NonNull FrameLayout mapViewContainer,
      @NonNull ImageButton myLocationButton, @NonNull CardView myLocationButtonView,
      @NonNull View popupBackground, @NonNull CardView searchButton,
      @NonNull MaterialTextView searchButtonTitle, @NonNull AppCompatImageView searchIcon,
      @NonNull MaterialCardView storyThumbnailCard,
      @NonNull StoryThumbnailSmallView storyThumbnailView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.createHotspotButton = createHotspotButton;
    this.editHotspotBackground = editHotspotBackground;
    this.filterButton = filterButton;
    this.filterCardView = filterCardView;
    this.filterPopup = filterPopup;
    this.floatingPanelFragment = floatingPanelFragment;
    this.grantPermissionsButtonClose = grantPermissionsButtonClose;
    this.grantPermissionsButtonGrant = grantPermissionsButtonGrant;
    this.grantPermissionsInSettingsMessage = grantPermissionsInSettingsMessage;
    this.grantPermissionsPopup = grantPermissionsPopup;
    this.hotspotDeleteButton = hotspotDeleteButton;
    this.hotspotDeleteButtonVerticalGuideline = hotspotDeleteButtonVerticalGuideline;
    this.hotspotEditButton = hotspotEditButton;
    this.hotspotEditButtonVerticalGuideline = hotspotEditButtonVerticalGuideline;
    this.hotspotsList = hotspotsList;
    this.mapFilterPopupGroup = mapFilterPopupGroup;
    this.mapViewContainer = mapViewContainer;
    this.myLocationButton = myLocationButton;
    this.myLocationButtonView = myLocationButtonView;
    this.popupBackground = popupBackground;
    this.searchButton = searchButton;
    this.searchButtonTitle = searchButtonTitle;
    this.searchIcon = searchIcon;
    this.storyThumbnailCard = storyThumbnailCard;
    this.storyThumbnailView = storyThumbnailView;
  }

  /**
   * Returns the FrameLayout given to bind, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root is built detached and its layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout attributes become layout params
   * for that parent, while false keeps the inflater from adding it; the explicit addView below
   * does the attaching instead.
   */
  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the root has already been added
    // to parent when the exception leaves.
    return bind(root);
  }

  /**
   * Searches for the 26 child views one at a time in field order and stops at the first one that
   * is absent; later ids are not looked up at all.
   */
  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block, skipping the constructor, and falls to the error path with id
    // still set to the id that failed. For example, if buttons and create_hotspot_button are found
    // but edit_hotspot_background is not, id equals R.id.edit_hotspot_background at the break.
    missingId: {
      id = R.id.buttons;
      // findViewById checks rootView itself and its descendants; its generic result is cast at
      // this assignment, so a view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      FlexboxLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.create_hotspot_button;
      FrameLayout createHotspotButton = rootView.findViewById(id);
      if (createHotspotButton == null) {
        break missingId;
      }

      id = R.id.edit_hotspot_background;
      // Only needs to be some View, so the null check is the sole test for this id.
      View editHotspotBackground = rootView.findViewById(id);
      if (editHotspotBackground == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageButton filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_card_view;
      CardView filterCardView = rootView.findViewById(id);
      if (filterCardView == null) {
        break missingId;
      }

      id = R.id.filter_popup;
      // The FilterPopupView class must be what the layout declares for filter_popup, or the
      // assignment cast fails.
      FilterPopupView filterPopup = rootView.findViewById(id);
      if (filterPopup == null) {
        break missingId;
      }

      id = R.id.floating_panel_fragment;
      FragmentContainerView floatingPanelFragment = rootView.findViewById(id);
      if (floatingPanelFragment == null) {
        break missingId;
      }

      id = R.id.grant_permissions_button_close;
      MaterialTextView grantPermissionsButtonClose = rootView.findViewById(id);
      if (grantPermissionsButtonClose == null) {
        break missingId;
      }

      id = R.id.grant_permissions_button_grant;
      MaterialTextView grantPermissionsButtonGrant = rootView.findViewById(id);
      if (grantPermissionsButtonGrant == null) {
        break missingId;
      }

      id = R.id.grant_permissions_in_settings_message;
      MaterialTextView grantPermissionsInSettingsMessage = rootView.findViewById(id);
      if (grantPermissionsInSettingsMessage == null) {
        break missingId;
      }

      id = R.id.grant_permissions_popup;
      RoundedConstraintLayout grantPermissionsPopup = rootView.findViewById(id);
      if (grantPermissionsPopup == null) {
        break missingId;
      }

      id = R.id.hotspot_delete_button;
      AppCompatImageView hotspotDeleteButton = rootView.findViewById(id);
      if (hotspotDeleteButton == null) {
        break missingId;
      }

      id = R.id.hotspot_delete_button_vertical_guideline;
      Guideline hotspotDeleteButtonVerticalGuideline = rootView.findViewById(id);
      if (hotspotDeleteButtonVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.hotspot_edit_button;
      AppCompatImageView hotspotEditButton = rootView.findViewById(id);
      if (hotspotEditButton == null) {
        break missingId;
      }

      id = R.id.hotspot_edit_button_vertical_guideline;
      Guideline hotspotEditButtonVerticalGuideline = rootView.findViewById(id);
      if (hotspotEditButtonVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.hotspots_list;
      RecyclerView hotspotsList = rootView.findViewById(id);
      if (hotspotsList == null) {
        break missingId;
      }

      id = R.id.map_filter_popup_group;
      Group mapFilterPopupGroup = rootView.findViewById(id);
      if (mapFilterPopupGroup == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      ImageButton myLocationButton = rootView.findViewById(id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.my_location_button_view;
      CardView myLocationButtonView = rootView.findViewById(id);
      if (myLocationButtonView == null) {
        break missingId;
      }

      id = R.id.popup_background;
      View popupBackground = rootView.findViewById(id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.search_button;
      CardView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_title;
      MaterialTextView searchButtonTitle = rootView.findViewById(id);
      if (searchButtonTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.story_thumbnail_card;
      MaterialCardView storyThumbnailCard = rootView.findViewById(id);
      if (storyThumbnailCard == null) {
        break missingId;
      }

      id = R.id.story_thumbnail_view;
      StoryThumbnailSmallView storyThumbnailView = rootView.findViewById(id);
      if (storyThumbnailView == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null; casting rootView to FrameLayout
      // throws ClassCastException if the layout root is any other class.
      return new MapFragmentBinding((FrameLayout) rootView, buttons, createHotspotButton,
          editHotspotBackground, filterButton, filterCardView, filterPopup, floatingPanelFragment,
          grantPermissionsButtonClose, grantPermissionsButtonGrant, grantPermissionsInSettingsMessage,
          grantPermissionsPopup, hotspotDeleteButton, hotspotDeleteButtonVerticalGuideline,
          hotspotEditButton, hotspotEditButtonVerticalGuideline, hotspotsList, mapFilterPopupGroup,
          mapViewContainer, myLocationButton, myLocationButtonView, popupBackground, searchButton,
          searchButtonTitle, searchIcon, storyThumbnailCard, storyThumbnailView);
    }
    // Turns the failing int id into its resource name, a string of the form package:id/entry such
    // as one ending in id/hotspots_list; an id with no resource entry makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers declare nothing; the message is the fixed
    // prefix joined with the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
