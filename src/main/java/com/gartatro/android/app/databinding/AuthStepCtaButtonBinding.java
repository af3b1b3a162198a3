/*
 * Inflates auth_step_cta_button and wraps its root progress button. bind does no id lookups, so it
 * can only fail on a null root or a root of the wrong type.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.progressbutton.GartatroProgressButton;

/**
 * Binds a layout whose root is the GartatroProgressButton itself, exposed again as ctaButton.
 */
public final class AuthStepCtaButtonBinding implements ViewBinding {
  @NonNull
  private final GartatroProgressButton rootView;

  @NonNull
  public final GartatroProgressButton ctaButton;

  private AuthStepCtaButtonBinding(@NonNull GartatroProgressButton rootView,
      @NonNull GartatroProgressButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @NonNull
  @Override
  public GartatroProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthStepCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthStepCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated unattached and added by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_step_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthStepCtaButtonBinding bind(@NonNull View rootView) {
    // This check is needed because there is no findViewById call to fail on null. Without it, a
    // null root would pass the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GartatroProgressButton throws ClassCastException.
    GartatroProgressButton ctaButton = (GartatroProgressButton) rootView;
    // The one instance fills both constructor parameters.
    return new AuthStepCtaButtonBinding(ctaButton, ctaButton);
  }
}
