/*
 * Binds the album selector list item layout, a ConstraintLayout root holding a RoundedImageView
 * and two MaterialTextViews with the items_count and title ids. bind looks up the three children
 * by id in a fixed order and stops at the first one that is absent. The thrown message therefore
 * names only that view, even when later ones are also missing.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.ui_components.gallery_view.R;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class ListItemAlbumSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView albumThumbnail;

  @NonNull
  public final MaterialTextView itemsCount;

  @NonNull
  public final MaterialTextView title;

  private ListItemAlbumSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView albumThumbnail, @NonNull MaterialTextView itemsCount,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.albumThumbnail = albumThumbnail;
    this.itemsCount = itemsCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned root stays unattached unless attachToParent is true, and the inflater uses parent
   * only to create matching layout params.
   */
  @NonNull
  public static ListItemAlbumSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_album_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlbumSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.album_thumbnail;
      RoundedImageView albumThumbnail = (RoundedImageView) rootView.findViewById(id);
      if (albumThumbnail == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view just searched, which the
      // error below relies on. For example, a missing items_count leaves id at R.id.items_count,
      // and that name goes into the message.
      id = R.id.items_count;
      MaterialTextView itemsCount = (MaterialTextView) rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The three children are stored as public final fields, so callers can fill in the image and
      // both texts without searching the tree again.
      return new ListItemAlbumSelectorBinding((ConstraintLayout) rootView, albumThumbnail,
          itemsCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
