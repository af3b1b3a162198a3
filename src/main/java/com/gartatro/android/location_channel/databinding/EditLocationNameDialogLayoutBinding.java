/*
 * Binds the edit_location_name_dialog_layout, a ConstraintLayout holding a name input layout, its
 * edit text and a RoundedFrameLayout progress view. inflate builds the tree and calls bind, which
 * resolves the three children by ID in order. bind fails on the first absent child with a
 * NullPointerException naming its resource. The root is cast, not looked up.
 */
package com.gartatro.android.location_channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.location_channel.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class EditLocationNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout editNameLayout;

  @NonNull
  public final TextInputEditText editNameView;

  @NonNull
  public final RoundedFrameLayout progress;

  private EditLocationNameDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout editNameLayout, @NonNull TextInputEditText editNameView,
      @NonNull RoundedFrameLayout progress) {
    this.rootView = rootView;
    this.editNameLayout = editNameLayout;
    this.editNameView = editNameView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLocationNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLocationNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater uses the parent only for layout
    // parameters. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.edit_location_name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLocationNameDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A failed lookup leaves id at the missing view's ID and jumps past the return to the error.
    // editNameLayout is checked before editNameView, so if both are absent editNameLayout is the
    // one named.
    missingId: {
      id = R.id.editNameLayout;
      TextInputLayout editNameLayout = rootView.findViewById(id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.editNameView;
      TextInputEditText editNameView = rootView.findViewById(id);
      if (editNameView == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundedFrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three children were found.
      return new EditLocationNameDialogLayoutBinding((ConstraintLayout) rootView, editNameLayout,
          editNameView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
