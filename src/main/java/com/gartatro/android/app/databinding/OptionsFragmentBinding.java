/*
 * Binds the options_fragment layout: a ConstraintLayout root with delete-account and read-terms
 * buttons, a download-data RoundedTextView, a message and a screen title. inflate creates the tree
 * and passes it to bind. bind resolves each child by ID in field order, so once construction
 * succeeds every field is non-null.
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
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class OptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final RoundedTextView downloadDataButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton readTermsButton;

  @NonNull
  public final TextView screenTitle;

  private OptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAccountButton, @NonNull RoundedTextView downloadDataButton,
      @NonNull MaterialTextView message, @NonNull MaterialButton readTermsButton,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.downloadDataButton = downloadDataButton;
    this.message = message;
    this.readTermsButton = readTermsButton;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params without attaching, so the inflated root is
    // what gets returned. Attaching is done by hand below and fails if parent is null.
    View root = inflater.inflate(R.layout.options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: every null lookup breaks out with id still
    // holding the ID that was just searched.
    missingId: {
      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.download_data_button;
      RoundedTextView downloadDataButton = rootView.findViewById(id);
      if (downloadDataButton == null) {
        break missingId;
      }

      id = R.id.message;
      // message is typed as MaterialTextView, while screenTitle below is a plain TextView.
      // findViewById casts generically, so a view of an incompatible class under either ID throws
      // ClassCastException at the assignment instead of being reported as missing.
      MaterialTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.read_terms_button;
      MaterialButton readTermsButton = rootView.findViewById(id);
      if (readTermsButton == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      return new OptionsFragmentBinding((ConstraintLayout) rootView, deleteAccountButton,
          downloadDataButton, message, readTermsButton, screenTitle);
    }
    // For example, a layout that lacks read_terms_button leaves id as R.id.read_terms_button,
    // which produces "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
