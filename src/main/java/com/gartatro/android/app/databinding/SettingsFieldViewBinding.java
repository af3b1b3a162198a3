/*
 * Binds a settings row layout: a ConstraintLayout root with an icon, title and subtitle texts, a
 * switch, an arrow image, two inner containers and an included divider. Each inflate overload
 * creates the tree and passes it to bind. bind finds every child by id in field order and wraps
 * the divider in its own binding class. The divider's inner views are reached through the divider
 * field rather than directly.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.DividerDefaultBinding;

public final class SettingsFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout controlsContainer;

  /**
   * Holds a nested binding rather than a view. Use divider.getRoot() to reach the included view
   * itself.
   */
  @NonNull
  public final DividerDefaultBinding divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  private SettingsFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout controlsContainer,
      @NonNull DividerDefaultBinding divider, @NonNull AppCompatImageView icon,
      @NonNull TextView subtitle, @NonNull SwitchCompat switcher, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.controlsContainer = controlsContainer;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.switcher = switcher;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.settings_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up, so a break leaves it naming the first missing view.
    // Order is arrow, controls container, divider, icon, subtitle, switcher, title, title
    // container, so a row lacking both icon and title reports the icon.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.controls_container;
      ConstraintLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is found as a plain View because only the nested binding knows its concrete
      // type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Whatever DividerDefaultBinding.bind checks or throws happens here, before icon and the
      // later children are looked up.
      DividerDefaultBinding binding_divider = DividerDefaultBinding.bind(divider);

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new SettingsFieldViewBinding((ConstraintLayout) rootView, arrow, controlsContainer,
          binding_divider, icon, subtitle, switcher, title, titleContainer);
    }
    // The resource name gives the readable package:type/name form of the failed id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
