/*
 * Binds the list_item_story_no_selection_gallery layout, which bind expects to contain three
 * views, duration, duration_bg and image_view, under a ConstraintLayout root. The inflate
 * overloads build the layout and defer to bind, which constructs the binding only when all three
 * lookups return a view. Otherwise it throws NullPointerException carrying the resource name of
 * the first missing id.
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

public final class ListItemStoryNoSelectionGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final View durationBg;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Private; bind is the single entry point and passes only non-null views.
   */
  private ListItemStoryNoSelectionGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView duration, @NonNull View durationBg,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationBg = durationBg;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoryNoSelectionGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoryNoSelectionGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row is returned for bind, while a parent, when
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.list_item_story_no_selection_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoryNoSelectionGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // With duration present but duration_bg missing, the second break fires and the message names
    // duration_bg; image_view is then not checked.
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

      // The unchecked cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemStoryNoSelectionGalleryBinding((ConstraintLayout) rootView, duration,
          durationBg, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
