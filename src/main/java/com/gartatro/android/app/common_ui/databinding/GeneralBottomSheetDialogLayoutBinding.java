/*
 * Wraps the general bottom sheet dialog layout, whose root is a LinearLayout with no child views
 * bound by id. inflate builds the root detached, adds it to parent when attachToParent is true,
 * and passes it to bind. bind only rejects null and casts the view to LinearLayout.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class GeneralBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GeneralBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attaching means the root's layout attributes have no parent to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes parent's layout params without attaching; attaching
    // happens only in the following addView.
    View root = inflater.inflate(R.layout.general_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new GeneralBottomSheetDialogLayoutBinding((LinearLayout) rootView);
  }
}
