/*
 * Inflates add_moment_item_view and keeps typed references to its ConstraintLayout root, the
 * add_icon image and the add_to_label text. Either inflate overload creates the views and
 * delegates to bind, which resolves each child by id in a fixed order. When a child is absent,
 * bind fails with the resource name of the first missing id instead of returning a partly filled
 * binding.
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

public final class AddMomentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final MaterialTextView addToLabel;

  private AddMomentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull MaterialTextView addToLabel) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addToLabel = addToLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so that bind always sees the inflated root rather
    // than the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.add_moment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMomentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names the missing view; for
      // example, if add_icon exists but add_to_label does not, the block exits with id equal to
      // R.id.add_to_label.
      id = R.id.add_icon;
      AppCompatImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_to_label;
      MaterialTextView addToLabel = rootView.findViewById(id);
      if (addToLabel == null) {
        break missingId;
      }

      // Both children were found, but a root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new AddMomentItemViewBinding((ConstraintLayout) rootView, addIcon, addToLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
