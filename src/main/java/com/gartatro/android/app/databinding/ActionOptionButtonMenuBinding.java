/*
 * Binds R.layout.action_option_button_menu, a ConstraintLayout holding an icon image and a
 * RoundedTextView title, to typed fields. The inflate overloads inflate the layout detached,
 * optionally attach it, and pass the root to bind. bind looks up the icon first and then the
 * title. If either is absent, it throws a NullPointerException that names the first absent id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ActionOptionButtonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompatImageView found under R.id.icon. It is non-null in any built instance.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The RoundedTextView found under R.id.title. This class never sets its text.
   */
  @NonNull
  public final RoundedTextView title;

  /**
   * The constructor is private, so only bind creates instances, and only after both lookups have
   * succeeded.
   */
  private ActionOptionButtonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RoundedTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionOptionButtonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionOptionButtonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root. Attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.action_option_button_menu, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionOptionButtonMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because icon is checked before title, a layout missing both reports icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      RoundedTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActionOptionButtonMenuBinding((ConstraintLayout) rootView, icon, title);
    }
    // Yields the full "package:id/entry" name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
