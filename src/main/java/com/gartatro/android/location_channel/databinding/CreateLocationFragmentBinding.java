/*
 * Binds the create_location_fragment layout, a LinearLayout holding a favorites switch, a focus
 * anchor, a map container, a location text field with its layout, and a toolbar. inflate builds
 * the view tree and calls bind, which finds each required child by ID in a fixed order. bind stops
 * at the first child that is absent and reports its resource name. root is the root view itself,
 * so it is never looked up and can't be missing.
 */
package com.gartatro.android.location_channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.common_views.SwitchOptionView;
import com.gartatro.android.location_channel.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class CreateLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchOptionView addToFavoritesSwitch;

  @NonNull
  public final View focusAnchor;

  @NonNull
  public final FrameLayout locationChannelMapFragmentContainer;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final TextInputLayout locationInputLayout;

  /**
   * The same object as rootView, exposed publicly as a typed field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GartatroToolbarView toolbar;

  private CreateLocationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchOptionView addToFavoritesSwitch, @NonNull View focusAnchor,
      @NonNull FrameLayout locationChannelMapFragmentContainer,
      @NonNull TextInputEditText locationInput, @NonNull TextInputLayout locationInputLayout,
      @NonNull LinearLayout root, @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.addToFavoritesSwitch = addToFavoritesSwitch;
    this.focusAnchor = focusAnchor;
    this.locationChannelMapFragmentContainer = locationChannelMapFragmentContainer;
    this.locationInput = locationInput;
    this.locationInputLayout = locationInputLayout;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLocationFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view's ID,
    // skipping the constructor and reaching the error below. Only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.addToFavoritesSwitch;
      SwitchOptionView addToFavoritesSwitch = rootView.findViewById(id);
      if (addToFavoritesSwitch == null) {
        break missingId;
      }

      id = R.id.focus_anchor;
      View focusAnchor = rootView.findViewById(id);
      if (focusAnchor == null) {
        break missingId;
      }

      id = R.id.location_channel_map_fragment_container;
      FrameLayout locationChannelMapFragmentContainer = rootView.findViewById(id);
      if (locationChannelMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.locationInput;
      TextInputEditText locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.locationInputLayout;
      TextInputLayout locationInputLayout = rootView.findViewById(id);
      if (locationInputLayout == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that isn't a LinearLayout throws
      // ClassCastException even when the toolbar is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CreateLocationFragmentBinding((LinearLayout) rootView, addToFavoritesSwitch,
          focusAnchor, locationChannelMapFragmentContainer, locationInput, locationInputLayout,
          root, toolbar);
    }
    // Example: if focus_anchor is absent, id still holds R.id.focus_anchor, so the message names
    // that resource. Views found earlier are simply discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
