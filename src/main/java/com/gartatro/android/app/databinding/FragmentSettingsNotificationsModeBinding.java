/*
 * Gives typed access to the fragment_settings_notifications_mode layout: its toolbar, header,
 * three radio buttons, radio group and progress overlay. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required view by id and binds the nested
 * progress layout through that layout's own binding class. Only when every step succeeds does it
 * call the private constructor, so an instance always holds a complete set of views from one tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.FullscreenProgressSecondaryViewBinding;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class FragmentSettingsNotificationsModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton detailsEveryone;

  @NonNull
  public final TextView detailsHeader;

  @NonNull
  public final RadioButton detailsMutualFollowers;

  @NonNull
  public final RadioButton detailsNoOne;

  @NonNull
  public final RadioGroup detailsRadioGroup;

  /**
   * Typed as a nested binding rather than a view: bind wraps whatever is found under
   * R.id.progressView with FullscreenProgressSecondaryViewBinding.bind, so the overlay's inner
   * views are reached through this field's own fields.
   */
  @NonNull
  public final FullscreenProgressSecondaryViewBinding progressView;

  @NonNull
  public final GartatroToolbarView toolbar;

  private FragmentSettingsNotificationsModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton detailsEveryone, @NonNull TextView detailsHeader,
      @NonNull RadioButton detailsMutualFollowers, @NonNull RadioButton detailsNoOne,
      @NonNull RadioGroup detailsRadioGroup,
      @NonNull FullscreenProgressSecondaryViewBinding progressView,
      @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.detailsEveryone = detailsEveryone;
    this.detailsHeader = detailsHeader;
    this.detailsMutualFollowers = detailsMutualFollowers;
    this.detailsNoOne = detailsNoOne;
    this.detailsRadioGroup = detailsRadioGroup;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and its layout_ attributes are not
   * turned into layout parameters.
   */
  @NonNull
  public static FragmentSettingsNotificationsModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating straight into the parent would return
    // the parent while bind needs the layout's own root. The parent is still passed so the root
    // gets matching layout parameters. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_notifications_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if details_header is absent, details_everyone has already passed and the later
    // ids are never checked, so the exception names details_header alone.
    missingId: {
      id = R.id.details_everyone;
      RadioButton detailsEveryone = rootView.findViewById(id);
      if (detailsEveryone == null) {
        break missingId;
      }

      id = R.id.details_header;
      TextView detailsHeader = rootView.findViewById(id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.details_mutual_followers;
      RadioButton detailsMutualFollowers = rootView.findViewById(id);
      if (detailsMutualFollowers == null) {
        break missingId;
      }

      id = R.id.details_no_one;
      RadioButton detailsNoOne = rootView.findViewById(id);
      if (detailsNoOne == null) {
        break missingId;
      }

      id = R.id.details_radio_group;
      RadioGroup detailsRadioGroup = rootView.findViewById(id);
      if (detailsRadioGroup == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup, so a failure inside the progress layout
      // is reported even when the toolbar is also absent.
      FullscreenProgressSecondaryViewBinding binding_progressView = FullscreenProgressSecondaryViewBinding.bind(progressView);

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast also requires the root passed to bind
      // to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentSettingsNotificationsModeBinding((ConstraintLayout) rootView,
          detailsEveryone, detailsHeader, detailsMutualFollowers, detailsNoOne, detailsRadioGroup,
          binding_progressView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
