/*
 * Binds the map_selector_dialog_hotspots_item_view layout: a ConstraintLayout root with a picture
 * text view, the frame wrapping it, and a title. Either inflate method ends in bind, which
 * resolves the three children by id once and stores them in public final fields; if any is missing
 * it throws a NullPointerException naming the first one not found. Unlike the search hotspot item,
 * picture is a MaterialTextView and there is no state indicator.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;

public final class MapSelectorDialogHotspotsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView picture;

  @NonNull
  public final FrameLayout pictureWrapper;

  @NonNull
  public final MaterialTextView title;

  private MapSelectorDialogHotspotsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView picture, @NonNull FrameLayout pictureWrapper,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureWrapper = pictureWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it only on
    // request, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.map_selector_dialog_hotspots_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorDialogHotspotsItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // Checked in order picture, picture_wrapper, title; if picture and title are both missing,
      // only picture is reported.
      id = R.id.picture;
      MaterialTextView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_wrapper;
      FrameLayout pictureWrapper = rootView.findViewById(id);
      if (pictureWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MapSelectorDialogHotspotsItemViewBinding((ConstraintLayout) rootView, picture,
          pictureWrapper, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
