/*
 * Wraps the general bottom sheet dialog's items container layout, whose root is a LinearLayout and
 * which has no child views bound by id. Both inflate overloads inflate the layout without
 * attaching it, add it to parent when asked, and finish in bind. bind rejects a null view and
 * casts it to LinearLayout.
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

public final class GeneralBottomSheetDialogItemsContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GeneralBottomSheetDialogItemsContainerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralBottomSheetDialogItemsContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root's own
    // layout attributes cannot be resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralBottomSheetDialogItemsContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still provides the layout params; the
    // addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.general_bottom_sheet_dialog_items_container_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralBottomSheetDialogItemsContainerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a LinearLayout.
    return new GeneralBottomSheetDialogItemsContainerLayoutBinding((LinearLayout) rootView);
  }
}
