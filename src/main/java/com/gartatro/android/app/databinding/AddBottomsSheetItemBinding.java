/*
 * Binds R.layout.add_bottoms_sheet_item, a ConstraintLayout holding an icon and a MaterialTextView
 * label, to typed fields. The inflate overloads inflate the layout detached, optionally attach it
 * by hand, and pass the root to bind. bind checks addIcon first and addLabel second. It builds the
 * binding only when both are found, and otherwise throws a NullPointerException that names the
 * first absent id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class AddBottomsSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompatImageView found under R.id.addIcon. It is non-null in any built instance.
   */
  @NonNull
  public final AppCompatImageView addIcon;

  /**
   * The MaterialTextView found under R.id.addLabel. This class never sets its text.
   */
  @NonNull
  public final MaterialTextView addLabel;

  /**
   * This constructor is private and runs no checks, because bind calls it only after both lookups
   * have returned views.
   */
  private AddBottomsSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull MaterialTextView addLabel) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addLabel = addLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBottomsSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBottomsSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the layout's own root and not the parent. Attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.add_bottoms_sheet_item, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBottomsSheetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides what gets reported: if both views are absent, the message names
    // addIcon, since it is checked first.
    missingId: {
      id = R.id.addIcon;
      AppCompatImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addLabel;
      MaterialTextView addLabel = rootView.findViewById(id);
      if (addLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new AddBottomsSheetItemBinding((ConstraintLayout) rootView, addIcon, addLabel);
    }
    // Yields the full "package:id/entry" name of the id that was being looked up at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
