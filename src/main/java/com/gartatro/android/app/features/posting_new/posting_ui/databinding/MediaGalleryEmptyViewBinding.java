/*
 * Binds the media_gallery_empty_view layout: a ConstraintLayout root with a close button, an icon,
 * a title and an album-name text view. The inflate overloads build it and hand the root to bind,
 * which resolves the four children by id and constructs the binding only after all are found. A
 * missing child ends bind with a NullPointerException naming its id, and a root of another class
 * ends it with ClassCastException.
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

public final class MediaGalleryEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyViewCloseButton;

  @NonNull
  public final AppCompatImageView emptyViewIcon;

  @NonNull
  public final MaterialTextView emptyViewTitle;

  @NonNull
  public final MaterialTextView selectedAlbumName;

  /**
   * Private; bind supplies the four views after checking each for null.
   */
  private MediaGalleryEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyViewCloseButton, @NonNull AppCompatImageView emptyViewIcon,
      @NonNull MaterialTextView emptyViewTitle, @NonNull MaterialTextView selectedAlbumName) {
    this.rootView = rootView;
    this.emptyViewCloseButton = emptyViewCloseButton;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
    this.selectedAlbumName = selectedAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so inflate returns this root for bind; the parent, when given,
    // only sets its layout params here.
    View root = inflater.inflate(R.layout.media_gallery_empty_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Checks run close button, icon, title, album name; if the icon and title are both missing, id
    // is R.id.empty_view_icon when the block is left, and that name is thrown.
    missingId: {
      id = R.id.empty_view_close_button;
      AppCompatImageView emptyViewCloseButton = rootView.findViewById(id);
      if (emptyViewCloseButton == null) {
        break missingId;
      }

      id = R.id.empty_view_icon;
      AppCompatImageView emptyViewIcon = rootView.findViewById(id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_title;
      MaterialTextView emptyViewTitle = rootView.findViewById(id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.selected_album_name;
      MaterialTextView selectedAlbumName = rootView.findViewById(id);
      if (selectedAlbumName == null) {
        break missingId;
      }

      return new MediaGalleryEmptyViewBinding((ConstraintLayout) rootView, emptyViewCloseButton,
          emptyViewIcon, emptyViewTitle, selectedAlbumName);
    }
    // getResourceName maps the id to its package:type/entry string, so the message shows, for
    // example, the entry name empty_view_title instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
