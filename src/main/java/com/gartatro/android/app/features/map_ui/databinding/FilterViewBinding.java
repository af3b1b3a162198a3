/*
 * Binds the filter_view layout, a CardView holding two radio-button filters (time and users),
 * their titles, and a checkbox in its own wrapper. inflate creates the tree and calls bind. bind
 * finds all eleven children by ID in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID. Each
 * RadioButton is bound directly, next to its RadioGroup. Callers can therefore read or set a
 * single button without searching inside the group.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;

public final class FilterViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The checkbox and its FrameLayout wrapper are bound separately, so a click area or visibility
   * change can target either one.
   */
  @NonNull
  public final AppCompatCheckBox saveFilterCheckbox;

  @NonNull
  public final FrameLayout saveFilterCheckboxLayout;

  /**
   * The three time buttons are found by ID across the whole tree, not through
   * timeFilterRadioGroup. The binding itself does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton timeFilter24hButton;

  @NonNull
  public final RadioButton timeFilter30dButton;

  @NonNull
  public final RadioButton timeFilterAllButton;

  /**
   * The group is held next to its buttons, so callers can use either the group, for example for a
   * checked-change listener, or an individual button.
   */
  @NonNull
  public final RadioGroup timeFilterRadioGroup;

  @NonNull
  public final MaterialTextView timeFilterTitle;

  /**
   * The users filter repeats the time filter's pattern, with two buttons instead of three plus its
   * own group and title.
   */
  @NonNull
  public final RadioButton usersFilterAllButton;

  @NonNull
  public final RadioButton usersFilterFollowingButton;

  @NonNull
  public final RadioGroup usersFilterRadioGroup;

  @NonNull
  public final MaterialTextView usersFilterTitle;

  private FilterViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox saveFilterCheckbox,
      @NonNull FrameLayout saveFilterCheckboxLayout, @NonNull RadioButton timeFilter24hButton,
      @NonNull RadioButton timeFilter30dButton, @NonNull RadioButton timeFilterAllButton,
      @NonNull RadioGroup timeFilterRadioGroup, @NonNull MaterialTextView timeFilterTitle,
      @NonNull RadioButton usersFilterAllButton, @NonNull RadioButton usersFilterFollowingButton,
      @NonNull RadioGroup usersFilterRadioGroup, @NonNull MaterialTextView usersFilterTitle) {
    this.rootView = rootView;
    this.saveFilterCheckbox = saveFilterCheckbox;
    this.saveFilterCheckboxLayout = saveFilterCheckboxLayout;
    this.timeFilter24hButton = timeFilter24hButton;
    this.timeFilter30dButton = timeFilter30dButton;
    this.timeFilterAllButton = timeFilterAllButton;
    this.timeFilterRadioGroup = timeFilterRadioGroup;
    this.timeFilterTitle = timeFilterTitle;
    this.usersFilterAllButton = usersFilterAllButton;
    this.usersFilterFollowingButton = usersFilterFollowingButton;
    this.usersFilterRadioGroup = usersFilterRadioGroup;
    this.usersFilterTitle = usersFilterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the CardView root, then adds it to the parent only when
    // attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view. The return inside is reached only after
    // all eleven have been found.
    missingId: {
      id = R.id.save_filter_checkbox;
      AppCompatCheckBox saveFilterCheckbox = rootView.findViewById(id);
      if (saveFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.save_filter_checkbox_layout;
      FrameLayout saveFilterCheckboxLayout = rootView.findViewById(id);
      if (saveFilterCheckboxLayout == null) {
        break missingId;
      }

      // Buttons are checked before their group. If a whole time filter section is absent, the
      // error names time_filter_24h_button rather than the group.
      id = R.id.time_filter_24h_button;
      RadioButton timeFilter24hButton = rootView.findViewById(id);
      if (timeFilter24hButton == null) {
        break missingId;
      }

      id = R.id.time_filter_30d_button;
      RadioButton timeFilter30dButton = rootView.findViewById(id);
      if (timeFilter30dButton == null) {
        break missingId;
      }

      id = R.id.time_filter_all_button;
      RadioButton timeFilterAllButton = rootView.findViewById(id);
      if (timeFilterAllButton == null) {
        break missingId;
      }

      id = R.id.time_filter_radio_group;
      RadioGroup timeFilterRadioGroup = rootView.findViewById(id);
      if (timeFilterRadioGroup == null) {
        break missingId;
      }

      id = R.id.time_filter_title;
      MaterialTextView timeFilterTitle = rootView.findViewById(id);
      if (timeFilterTitle == null) {
        break missingId;
      }

      id = R.id.users_filter_all_button;
      RadioButton usersFilterAllButton = rootView.findViewById(id);
      if (usersFilterAllButton == null) {
        break missingId;
      }

      id = R.id.users_filter_following_button;
      RadioButton usersFilterFollowingButton = rootView.findViewById(id);
      if (usersFilterFollowingButton == null) {
        break missingId;
      }

      id = R.id.users_filter_radio_group;
      RadioGroup usersFilterRadioGroup = rootView.findViewById(id);
      if (usersFilterRadioGroup == null) {
        break missingId;
      }

      id = R.id.users_filter_title;
      MaterialTextView usersFilterTitle = rootView.findViewById(id);
      if (usersFilterTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be the CardView root. Any other type throws
      // ClassCastException.
      return new FilterViewBinding((CardView) rootView, saveFilterCheckbox, saveFilterCheckboxLayout,
          timeFilter24hButton, timeFilter30dButton, timeFilterAllButton, timeFilterRadioGroup,
          timeFilterTitle, usersFilterAllButton, usersFilterFollowingButton, usersFilterRadioGroup,
          usersFilterTitle);
    }
    // Only the first missing ID is reported. Restoring it may reveal the next one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
