/*
 * Binds the alert_fragment layout: a ConstraintLayout root holding an alert text, a screen title
 * and two buttons for reading terms and seeing options. inflate creates the views and calls bind.
 * bind resolves the four children in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. Otherwise it passes them all to the private constructor, which
 * only stores them.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class AlertFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView alert;

  @NonNull
  public final MaterialButton readTermsButton;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final MaterialButton seeOptionsButton;

  private AlertFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView alert,
      @NonNull MaterialButton readTermsButton, @NonNull TextView screenTitle,
      @NonNull MaterialButton seeOptionsButton) {
    this.rootView = rootView;
    this.alert = alert;
    this.readTermsButton = readTermsButton;
    this.screenTitle = screenTitle;
    this.seeOptionsButton = seeOptionsButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately via addView, so the parent here only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // Lookups run alert, read_terms_button, screen_title, see_options_button. If more than one
      // view is missing, only the first in this order is reported.
      id = R.id.alert;
      MaterialTextView alert = rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.read_terms_button;
      MaterialButton readTermsButton = rootView.findViewById(id);
      if (readTermsButton == null) {
        break missingId;
      }

      id = R.id.screen_title;
      // screen_title is typed as a plain TextView, so any TextView subclass satisfies it. A view
      // with this id that is not a TextView throws ClassCastException here.
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.see_options_button;
      MaterialButton seeOptionsButton = rootView.findViewById(id);
      if (seeOptionsButton == null) {
        break missingId;
      }

      // Arguments are positional. The two MaterialButton values could be swapped without a compile
      // error, so their order must match the constructor.
      return new AlertFragmentBinding((ConstraintLayout) rootView, alert, readTermsButton,
          screenTitle, seeOptionsButton);
    }
    // id still holds the failed lookup's id when control leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
