/*
 * Wraps forgot_password_button, a layout that is a single MaterialTextView, so the root itself is
 * exposed both through getRoot() and as forgotPasswordButton. inflate builds it and calls bind,
 * which does no id lookup.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ForgotPasswordButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView forgotPasswordButton;

  private ForgotPasswordButtonBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView forgotPasswordButton) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the text view itself, which bind needs; parent
    // only supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.forgot_password_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordButtonBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure guarded here is a null root, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView throws ClassCastException at this cast.
    MaterialTextView forgotPasswordButton = (MaterialTextView) rootView;

    return new ForgotPasswordButtonBinding((MaterialTextView) rootView, forgotPasswordButton);
  }
}
