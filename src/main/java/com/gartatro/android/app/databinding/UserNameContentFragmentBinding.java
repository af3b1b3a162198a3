/*
 * Binds the user-name content fragment layout: a ConstraintLayout root holding a title, a
 * subtitle, a username text field with its TextInputLayout, a finish button and a progress
 * container. inflate inflates the layout without attaching, adds the root to the parent on
 * request, and passes it to bind. bind checks the six children in a fixed order and throws for the
 * first missing one, so every returned binding has all its fields set. Unlike
 * UserDataActivityBinding, which shares these ids, it binds no toolbar, logo, scroll view or
 * password include, and the root has no second field.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class UserNameContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  private UserNameContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton finishButton, @NonNull FrameLayout progressContainer,
      @NonNull MaterialTextView subTitle, @NonNull MaterialTextView title,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.progressContainer = progressContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent during inflation while not attaching lets the root take layout params for
    // that parent type; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.user_name_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameContentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The checks run in the order finish button, progress container, subtitle, title, username,
    // input layout; only the first missing id in that order is reported.
    missingId: {
      id = R.id.finish_button;
      MaterialButton finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      MaterialTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // title and subTitle are both MaterialTextView, so only their ids tell them apart.
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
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

      // The root cast runs last, after all six lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new UserNameContentFragmentBinding((ConstraintLayout) rootView, finishButton,
          progressContainer, subTitle, title, username, usernameInputLayout);
    }
    // getResourceName gives the id's package:type/name form, naming the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
