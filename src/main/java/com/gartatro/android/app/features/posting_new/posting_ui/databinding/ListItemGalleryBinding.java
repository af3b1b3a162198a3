/*
 * Gives callers typed, final references to the seven child views of the list_item_gallery layout
 * plus its ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called
 * on a view inflated elsewhere. bind resolves the children by id and reaches the private
 * constructor only after all seven lookups succeed, so a binding never holds a null view. If a
 * lookup fails, bind throws NullPointerException naming the first absent id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class ListItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final View durationBg;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView selectionIndex;

  @NonNull
  public final View selectionIndexBg;

  @NonNull
  public final FrameLayout selectionIndexBgContainer;

  @NonNull
  public final View selectionOverlay;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument.
   */
  private ListItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView duration, @NonNull View durationBg,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView selectionIndex,
      @NonNull View selectionIndexBg, @NonNull FrameLayout selectionIndexBgContainer,
      @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationBg = durationBg;
    this.imageView = imageView;
    this.selectionIndex = selectionIndex;
    this.selectionIndexBg = selectionIndexBg;
    this.selectionIndexBgContainer = selectionIndexBgContainer;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params from the XML are not applied and
   * the view stays detached.
   */
  @NonNull
  public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value while the parent, if any, still
    // supplies layout params; passing true would return the parent instead, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.list_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookup order decides the message: with both duration and image_view absent, the first break
    // fires with id still equal to R.id.duration.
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

      id = R.id.selection_index;
      MaterialTextView selectionIndex = rootView.findViewById(id);
      if (selectionIndex == null) {
        break missingId;
      }

      id = R.id.selection_index_bg;
      View selectionIndexBg = rootView.findViewById(id);
      if (selectionIndexBg == null) {
        break missingId;
      }

      id = R.id.selection_index_bg_container;
      FrameLayout selectionIndexBgContainer = rootView.findViewById(id);
      if (selectionIndexBgContainer == null) {
        break missingId;
      }

      id = R.id.selection_overlay;
      View selectionOverlay = rootView.findViewById(id);
      if (selectionOverlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets past the lookups but fails here with
      // ClassCastException.
      return new ListItemGalleryBinding((ConstraintLayout) rootView, duration, durationBg,
          imageView, selectionIndex, selectionIndexBg, selectionIndexBgContainer, selectionOverlay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
