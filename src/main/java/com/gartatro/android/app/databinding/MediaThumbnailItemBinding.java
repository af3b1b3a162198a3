/*
 * Binds the media_thumbnail_item layout, a FixedAspectRatioRelativeLayout root holding a thumbnail
 * image, a default-cover label and a delete button. inflate builds the tree and passes its root to
 * bind. bind finds the three children by id in order and fails with a message naming the first one
 * that is missing.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class MediaThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final RoundedTextView coverDefault;

  @NonNull
  public final AppCompatImageView deleteMediaBtn;

  @NonNull
  public final RoundedImageView thumbnail;

  private MediaThumbnailItemBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull RoundedTextView coverDefault, @NonNull AppCompatImageView deleteMediaBtn,
      @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.coverDefault = coverDefault;
    this.deleteMediaBtn = deleteMediaBtn;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, reaches bind; the
    // optional attach is done separately below.
    View root = inflater.inflate(R.layout.media_thumbnail_item, parent, false);
    // Passing true with a null parent would fail at addView, so a caller that attaches must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaThumbnailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out before the return, leaving id on the view that failed. With
    // cover_default and delete_media_btn present but thumbnail absent, the exception names
    // thumbnail.
    missingId: {
      id = R.id.cover_default;
      RoundedTextView coverDefault = rootView.findViewById(id);
      if (coverDefault == null) {
        break missingId;
      }

      id = R.id.delete_media_btn;
      AppCompatImageView deleteMediaBtn = rootView.findViewById(id);
      if (deleteMediaBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // Requires the layout's root to be a FixedAspectRatioRelativeLayout; any other type throws a
      // ClassCastException here.
      return new MediaThumbnailItemBinding((FixedAspectRatioRelativeLayout) rootView, coverDefault,
          deleteMediaBtn, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
