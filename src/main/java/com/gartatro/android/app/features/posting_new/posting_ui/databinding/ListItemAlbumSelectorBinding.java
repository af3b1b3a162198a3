/*
 * Binds list_item_album_selector into a holder with a thumbnail and two text views under a
 * ConstraintLayout root. inflate creates the row and passes it to bind, which checks the three
 * child ids in order. bind builds the holder only if all three are found, and otherwise throws
 * naming the first missing one.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

/**
 * Row holder for list_item_album_selector. Each field is final and set once by bind through the
 * private constructor.
 */
public final class ListItemAlbumSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView albumThumbnail;

  @NonNull
  public final MaterialTextView itemsCount;

  @NonNull
  public final MaterialTextView title;

  /**
   * Receives views that bind has already checked for null.
   */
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
   * parent supplies layout params for the row without the inflater attaching it. The row is added
   * to parent only when attachToParent is true.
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

  /**
   * Looks up album_thumbnail, items_count and title in that order, stopping at the first that is
   * absent. A root that is not a ConstraintLayout throws ClassCastException in the cast below.
   */
  @NonNull
  public static ListItemAlbumSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.album_thumbnail;
      RoundedImageView albumThumbnail = rootView.findViewById(id);
      if (albumThumbnail == null) {
        break missingId;
      }

      id = R.id.items_count;
      MaterialTextView itemsCount = rootView.findViewById(id);
      if (itemsCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ListItemAlbumSelectorBinding((ConstraintLayout) rootView, albumThumbnail,
          itemsCount, title);
    }
    // If album_thumbnail is present but items_count is not, id still holds R.id.items_count, and
    // the message ends in id/items_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
