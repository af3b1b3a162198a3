/*
 * Binds the list_item_story_gallery layout: bind finds five child views by id under a
 * ConstraintLayout root, and only when all five exist does it build an instance holding them as
 * final public fields. The two inflate overloads create the layout and pass its root to bind, and
 * callers holding an already inflated row can call bind directly. Unlike the list_item_gallery
 * binding it has no selection index text or container, only the index background and the overlay.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class ListItemStoryGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final View durationBg;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View selectionIndexBg;

  @NonNull
  public final View selectionOverlay;

  /**
   * Reached only from bind after every lookup succeeded, so no field is null.
   */
  private ListItemStoryGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView duration, @NonNull View durationBg,
      @NonNull AppCompatImageView imageView, @NonNull View selectionIndexBg,
      @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationBg = durationBg;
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
  public static ListItemStoryGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than the parent;
    // attaching is done separately so that bind still receives the inflated row.
    View root = inflater.inflate(R.layout.list_item_story_gallery, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If selection_index_bg and selection_overlay are both absent, id holds
    // R.id.selection_index_bg when the break fires, so that name is reported.
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_bg;
      View durationBg = rootView.findViewById(id);
      if (durationBg == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selection_index_bg;
      View selectionIndexBg = rootView.findViewById(id);
      if (selectionIndexBg == null) {
        break missingId;
      }

      id = R.id.selection_overlay;
      View selectionOverlay = rootView.findViewById(id);
      if (selectionOverlay == null) {
        break missingId;
      }

      // Casting a root of another type throws ClassCastException here, after all lookups have
      // passed.
      return new ListItemStoryGalleryBinding((ConstraintLayout) rootView, duration, durationBg,
          imageView, selectionIndexBg, selectionOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
