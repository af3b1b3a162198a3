/*
 * Binds the auth_option_view layout, whose root is a RoundedConstraintLayout containing an option
 * icon and an option label. bind exposes the root twice, as getRoot and as googleLogin, then
 * resolves the two children by id. A missing child ends bind with a NullPointerException naming
 * its id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class AuthOptionViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RoundedConstraintLayout googleLogin;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final MaterialTextView optionLabel;

  private AuthOptionViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedConstraintLayout googleLogin, @NonNull AppCompatImageView optionIcon,
      @NonNull MaterialTextView optionLabel) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.optionIcon = optionIcon;
    this.optionLabel = optionLabel;
  }

  @NonNull
  @Override
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthOptionViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    RoundedConstraintLayout googleLogin = (RoundedConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before the children are checked. A null rootView passes that cast and
    // then fails at the first findViewById.
    int id;
    missingId: {
      // option_icon is tried before option_label, and only the first missing one is reported.
      id = R.id.option_icon;
      AppCompatImageView optionIcon = rootView.findViewById(id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.option_label;
      MaterialTextView optionLabel = rootView.findViewById(id);
      if (optionLabel == null) {
        break missingId;
      }

      // rootView and googleLogin receive the same instance.
      return new AuthOptionViewBinding((RoundedConstraintLayout) rootView, googleLogin, optionIcon,
          optionLabel);
    }
    // id holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
