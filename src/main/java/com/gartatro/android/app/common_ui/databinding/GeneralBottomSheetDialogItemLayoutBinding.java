/*
 * Binds one item row of the general bottom sheet dialog: a ConstraintLayout root holding an icon
 * view and a text view. inflate creates the row detached, adds it to parent only on request, and
 * passes the root to bind. bind looks up the two children by id and stops at the first one it
 * cannot find, throwing with that id's resource name.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class GeneralBottomSheetDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final MaterialTextView itemText;

  private GeneralBottomSheetDialogItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull MaterialTextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralBottomSheetDialogItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row's root layout attributes have no
    // parent to take effect against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralBottomSheetDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that attaching happens only once, through the addView that
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.general_bottom_sheet_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralBottomSheetDialogItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if itemIcon is found and itemText is not, id holds R.id.itemText when the break
    // leaves the block, and that id is the one reported.
    missingId: {
      id = R.id.itemIcon;
      AppCompatImageView itemIcon = (AppCompatImageView) rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemText;
      MaterialTextView itemText = (MaterialTextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new GeneralBottomSheetDialogItemLayoutBinding((ConstraintLayout) rootView, itemIcon,
          itemText);
    }
    // The block only ever finishes by return or break, so reaching here means id names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
