/*
 * Binds the list_item_story_selection layout, whose root is a RoundedConstraintLayout holding a
 * BorderedCover and a RoundedImageView. The inflate overloads create the row and hand it to bind.
 * bind resolves both children by id and builds the binding only if both are found, otherwise
 * throwing NullPointerException with the missing id's name.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class ListItemStorySelectionBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final BorderedCover itemBorder;

  @NonNull
  public final RoundedImageView itemThumbnail;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ListItemStorySelectionBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull BorderedCover itemBorder, @NonNull RoundedImageView itemThumbnail) {
    this.rootView = rootView;
    this.itemBorder = itemBorder;
    this.itemThumbnail = itemThumbnail;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is the row
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.list_item_story_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStorySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // item_border is checked first, so a layout lacking both views reports item_border.
    missingId: {
      id = R.id.item_border;
      BorderedCover itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.item_thumbnail;
      RoundedImageView itemThumbnail = rootView.findViewById(id);
      if (itemThumbnail == null) {
        break missingId;
      }

      // getRoot returns the narrowed RoundedConstraintLayout type; a root of another class fails
      // this cast with ClassCastException.
      return new ListItemStorySelectionBinding((RoundedConstraintLayout) rootView, itemBorder,
          itemThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
