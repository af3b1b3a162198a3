/*
 * Binds one album row from list_item_album: a LinearLayout root holding a name TextView, a
 * RoundedImageView thumbnail and a check image. inflate creates the row detached, optionally adds
 * it to the given parent, and passes it to bind. bind resolves the three children in order and
 * throws a NullPointerException with the name of the first one missing. The root is cast last,
 * only once all three children are found.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class ListItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final RoundedImageView albumThumbnail;

  @NonNull
  public final AppCompatImageView checkView;

  private ListItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull RoundedImageView albumThumbnail, @NonNull AppCompatImageView checkView) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumThumbnail = albumThumbnail;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the row take layout params from it without
   * being added; true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if album_name is found but album_thumbnail is not, the block breaks with id holding
   * album_thumbnail, and check_view is never looked up.
   */
  @NonNull
  public static ListItemAlbumBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.album_name;
      TextView albumName = rootView.findViewById(id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.album_thumbnail;
      RoundedImageView albumThumbnail = rootView.findViewById(id);
      if (albumThumbnail == null) {
        break missingId;
      }

      id = R.id.check_view;
      AppCompatImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all three
      // lookups have passed.
      return new ListItemAlbumBinding((LinearLayout) rootView, albumName, albumThumbnail,
          checkView);
    }
    // Reached only after a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
