/*
 * Binds the user-data activity layout: logo, titles, username field and input layout, a nested
 * password include, a finish button, a progress container, a scroll view and a toolbar. inflate
 * inflates the layout detached, optionally adds the root to the parent, and calls bind. bind looks
 * the eleven children up one at a time in a fixed order, wrapping the password include in its own
 * PasswordInputLayoutBinding. It stops at the first missing id with a NullPointerException that
 * names it. root and getRoot both give the same ConstraintLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class UserDataActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final MaterialTextView passwordDescription;

  /**
   * Holds a binding object for the included layout, not a View; the include's inner views are
   * reached through it.
   */
  @NonNull
  public final PasswordInputLayoutBinding passwordLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private UserDataActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authLogo, @NonNull MaterialButton finishButton,
      @NonNull MaterialTextView passwordDescription,
      @NonNull PasswordInputLayoutBinding passwordLayout,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout root,
      @NonNull ScrollView scroll, @NonNull MaterialTextView subTitle,
      @NonNull MaterialTextView title, @NonNull Toolbar toolbar, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.authLogo = authLogo;
    this.finishButton = finishButton;
    this.passwordDescription = passwordDescription;
    this.passwordLayout = passwordLayout;
    this.progressContainer = progressContainer;
    this.root = root;
    this.scroll = scroll;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_data_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.authLogo;
      AppCompatImageView authLogo = rootView.findViewById(id);
      if (authLogo == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.password_description;
      MaterialTextView passwordDescription = rootView.findViewById(id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.password_layout;
      // The include is looked up as a plain View because its inner structure is resolved by its
      // own binding class.
      View passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the include
      // throws from there before the progress container and the later views are checked.
      PasswordInputLayoutBinding binding_passwordLayout = PasswordInputLayoutBinding.bind(passwordLayout);

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root is not looked up but cast; a root of a different type throws ClassCastException
      // at this point, after five lookups have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaterialTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This field is the appcompat Toolbar type, so a view with this id that is not a Toolbar or
      // subclass throws ClassCastException here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      TextInputLayout usernameInputLayout = rootView.findViewById(id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters; several arguments share a type
      // (three MaterialTextViews and two ConstraintLayouts), so swapping them would compile but
      // bind the wrong views.
      return new UserDataActivityBinding((ConstraintLayout) rootView, authLogo, finishButton,
          passwordDescription, binding_passwordLayout, progressContainer, root, scroll, subTitle,
          title, toolbar, username, usernameInputLayout);
    }
    // With eleven possible failures, the resolved resource name is what tells which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
