/*
 * Binds the fragment_location_picker layout to typed final fields; the layout includes a map view,
 * floating action buttons and a permissions popup. inflate builds the tree and hands its root to
 * bind. bind checks 16 required child IDs in order, then either returns a complete instance or
 * throws naming the first absent ID. The root is stored both as the private root behind getRoot
 * and as the public rootView field, and both refer to the same object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class FragmentLocationPickerBinding implements ViewBinding {
  /**
   * Backs getRoot and is identical by reference to rootView, since bind casts the same view for
   * both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView addressFull;

  @NonNull
  public final MaterialTextView addressName;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FlexboxLayout buttons;

  @NonNull
  public final RoundedFrameLayout doneButton;

  @NonNull
  public final View doneButtonContainer;

  @NonNull
  public final MaterialTextView grantPermissionsButtonClose;

  @NonNull
  public final MaterialTextView grantPermissionsButtonGrant;

  @NonNull
  public final MaterialTextView grantPermissionsInSettingsMessage;

  /**
   * Required like every other field: bind throws if the layout lacks it, whether or not the popup
   * is ever shown.
   */
  @NonNull
  public final RoundedConstraintLayout grantPermissionsPopup;

  /**
   * Only a stored reference; this binding forwards no lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Filled from the root itself rather than by an ID lookup, so it can never be the cause of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton searchButton;

  @NonNull
  public final GartatroToolbarView toolbar;

  @NonNull
  public final View toolbarTextProtector;

  /**
   * Reached only from bind, after all 16 looked-up views have been checked against null.
   */
  private FragmentLocationPickerBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView addressFull, @NonNull MaterialTextView addressName,
      @NonNull View bottomDivider, @NonNull FlexboxLayout buttons,
      @NonNull RoundedFrameLayout doneButton, @NonNull View doneButtonContainer,
      @NonNull MaterialTextView grantPermissionsButtonClose,
      @NonNull MaterialTextView grantPermissionsButtonGrant,
      @NonNull MaterialTextView grantPermissionsInSettingsMessage,
      @NonNull RoundedConstraintLayout grantPermissionsPopup, @NonNull MapView mapView,
      @NonNull FloatingActionButton myLocationButton, @NonNull FrameLayout progressBar,
      @NonNull ConstraintLayout rootView, @NonNull FloatingActionButton searchButton,
      @NonNull GartatroToolbarView toolbar, @NonNull View toolbarTextProtector) {
    this.root = root;
    this.addressFull = addressFull;
    this.addressName = addressName;
    this.bottomDivider = bottomDivider;
    this.buttons = buttons;
    this.doneButton = doneButton;
    this.doneButtonContainer = doneButtonContainer;
    this.grantPermissionsButtonClose = grantPermissionsButtonClose;
    this.grantPermissionsButtonGrant = grantPermissionsButtonGrant;
    this.grantPermissionsInSettingsMessage = grantPermissionsInSettingsMessage;
    this.grantPermissionsPopup = grantPermissionsPopup;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.toolbarTextProtector = toolbarTextProtector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, while the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_location_picker, parent, false);
    // A parent is required whenever attaching, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the missing ID out of the block to the
    // throw below.
    missingId: {
      id = R.id.address_full;
      MaterialTextView addressFull = rootView.findViewById(id);
      if (addressFull == null) {
        break missingId;
      }

      id = R.id.address_name;
      MaterialTextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttons;
      FlexboxLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.done_button;
      RoundedFrameLayout doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_button_container;
      View doneButtonContainer = rootView.findViewById(id);
      if (doneButtonContainer == null) {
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

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      FloatingActionButton myLocationButton = rootView.findViewById(id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast after thirteen successful lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before search_button, toolbar and
      // toolbar_text_protector are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.search_button;
      FloatingActionButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text_protector;
      View toolbarTextProtector = rootView.findViewById(id);
      if (toolbarTextProtector == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the first argument is another cast of the same
      // root, so root and rootView match by reference.
      return new FragmentLocationPickerBinding((ConstraintLayout) rootView, addressFull, addressName,
          bottomDivider, buttons, doneButton, doneButtonContainer, grantPermissionsButtonClose,
          grantPermissionsButtonGrant, grantPermissionsInSettingsMessage, grantPermissionsPopup,
          mapView, myLocationButton, progressBar, rootView1, searchButton, toolbar,
          toolbarTextProtector);
    }
    // Example: if only search_button is absent, thirteen checks and the cast pass, id is left at
    // R.id.search_button, and the message ends in id/search_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
