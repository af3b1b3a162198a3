/*
 * Binds the list_item_gallery_media cell, whose root is a FixedAspectRatioRelativeLayout holding
 * an image, a FrameLayout overlay and a RoundedTextView for a number. inflate creates the cell
 * detached, adds it to the parent only when asked, and hands it to bind. bind resolves image,
 * selected_overlay and selection_number in that order and throws a NullPointerException naming the
 * first one missing. imageContainer is the root itself rather than a looked-up child.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ListItemGalleryMediaBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Same instance as rootView; bind assigns the cast root here instead of looking up an id.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout imageContainer;

  @NonNull
  public final FrameLayout selectedOverlay;

  @NonNull
  public final RoundedTextView selectionNumber;

  private ListItemGalleryMediaBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull FixedAspectRatioRelativeLayout imageContainer,
      @NonNull FrameLayout selectedOverlay, @NonNull RoundedTextView selectionNumber) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.selectedOverlay = selectedOverlay;
    this.selectionNumber = selectionNumber;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static ListItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_gallery_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with image present but selected_overlay missing, the block breaks with id holding
   * selected_overlay, and selection_number is never searched for.
   */
  @NonNull
  public static ListItemGalleryMediaBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This cast runs after the image lookup but before the other two, so a root of another type
      // fails with a ClassCastException before selected_overlay is checked.
      FixedAspectRatioRelativeLayout imageContainer = (FixedAspectRatioRelativeLayout) rootView;

      id = R.id.selected_overlay;
      FrameLayout selectedOverlay = rootView.findViewById(id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.selection_number;
      RoundedTextView selectionNumber = rootView.findViewById(id);
      if (selectionNumber == null) {
        break missingId;
      }

      return new ListItemGalleryMediaBinding((FixedAspectRatioRelativeLayout) rootView, image,
          imageContainer, selectedOverlay, selectionNumber);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
