/*
 * Binds the wide_text_button_view layout: inflate builds the view tree and passes its root to
 * bind, which finds the label and value text views by id and keeps them with the root. A holder is
 * returned only when both views are found; otherwise bind throws a NullPointerException naming the
 * missing id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class WideTextButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView wideTextButtonLabelText;

  @NonNull
  public final MaterialTextView wideTextButtonValueText;

  private WideTextButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView wideTextButtonLabelText,
      @NonNull MaterialTextView wideTextButtonValueText) {
    this.rootView = rootView;
    this.wideTextButtonLabelText = wideTextButtonLabelText;
    this.wideTextButtonValueText = wideTextButtonValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WideTextButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideTextButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflate would then
    // return the parent instead of the layout root; adding the view by hand means bind always gets
    // the layout's own top view.
    View root = inflater.inflate(R.layout.wide_text_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideTextButtonViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.wide_text_button_label_text;
      MaterialTextView wideTextButtonLabelText = rootView.findViewById(id);
      if (wideTextButtonLabelText == null) {
        break missingId;
      }

      id = R.id.wide_text_button_value_text;
      MaterialTextView wideTextButtonValueText = rootView.findViewById(id);
      if (wideTextButtonValueText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type fails here with a
      // ClassCastException.
      return new WideTextButtonViewBinding((ConstraintLayout) rootView, wideTextButtonLabelText,
          wideTextButtonValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
