/*
 * Binds a layout whose root is a TextInputLayout holding a TextInputEditText with the ID
 * passwordInput. bind finds the edit text and throws a NullPointerException naming the ID if it is
 * absent. It then casts the root and stores it both as rootView and as passwordInputLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;

public final class PasswordInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  private PasswordInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view stays the inflated TextInputLayout, and the parent only
    // supplies layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.password_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordInputLayoutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; the ID is named directly in the
    // error path.
    TextInputEditText passwordInput = rootView.findViewById(R.id.passwordInput);
    if (passwordInput == null) {
      String missingId = rootView.getResources().getResourceName(R.id.passwordInput);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView_ is the same object as rootView, cast once more for the passwordInputLayout field.
    // A root that is not a TextInputLayout throws ClassCastException here.
    TextInputLayout rootView_ = (TextInputLayout) rootView;

    return new PasswordInputLayoutBinding((TextInputLayout) rootView, passwordInput, rootView_);
  }
}
