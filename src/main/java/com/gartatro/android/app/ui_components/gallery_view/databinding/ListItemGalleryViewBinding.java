/*
 * Binds the gallery list item layout, a ConstraintLayout root holding an AppCompatImageView and
 * two plain Views with the selection_index_bg and selection_overlay ids. inflate hands the view
 * tree to bind. bind finds the three children by id in that order and either returns the binding
 * or throws naming the first missing one.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.gallery_view.R;

public final class ListItemGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View selectionIndexBg;

  @NonNull
  public final View selectionOverlay;

  private ListItemGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull View selectionIndexBg,
      @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectionIndexBg = selectionIndexBg;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it, and attachment is left to
    // the addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selection_index_bg;
      // The two selection views are kept as plain View, so no cast is needed and any view type in
      // the layout is accepted for them.
      View selectionIndexBg = rootView.findViewById(id);
      if (selectionIndexBg == null) {
        break missingId;
      }

      id = R.id.selection_overlay;
      View selectionOverlay = rootView.findViewById(id);
      if (selectionOverlay == null) {
        break missingId;
      }

      return new ListItemGalleryViewBinding((ConstraintLayout) rootView, imageView,
          selectionIndexBg, selectionOverlay);
    }
    // Only the first missing id is reported, because later ids are not checked once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
