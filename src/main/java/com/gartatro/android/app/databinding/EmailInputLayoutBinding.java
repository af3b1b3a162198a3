/*
 * Binds a single-field email input layout whose root is a TextInputLayout containing an editor
 * with id email_input. inflate leads to bind, and bind also serves other screen bindings, which
 * call it on an included root found inside their own layouts.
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

public final class EmailInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  private EmailInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    // Holds the same object as rootView, because bind passes the root for both arguments.
    this.emailInputLayout = emailInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no parent-derived layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound. parent is
    // dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.email_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one child lookup happens, so the only id that can reach the error path is email_input.
    missingId: {
      id = R.id.email_input;
      TextInputEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      // The layout is the root view itself, so it is cast rather than searched for. A root of
      // another type throws ClassCastException.
      TextInputLayout emailInputLayout = (TextInputLayout) rootView;

      return new EmailInputLayoutBinding((TextInputLayout) rootView, emailInput,
          emailInputLayout);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
