/*
 * Binds the list_item_selected_media item, whose root is a FixedAspectRatioRelativeLayout holding
 * a RoundedTextView, a delete image and a RoundedImageView thumbnail. inflate creates the item
 * detached, adds it to the parent only when asked, and passes it to bind. bind resolves
 * cover_default, delete_media_btn and thumbnail in that order and throws a NullPointerException
 * naming the first one absent. The root is cast only after all three are found.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ListItemSelectedMediaBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final RoundedTextView coverDefault;

  @NonNull
  public final AppCompatImageView deleteMediaBtn;

  @NonNull
  public final RoundedImageView thumbnail;

  private ListItemSelectedMediaBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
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
  public static ListItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static ListItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_selected_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cover_default is missing, the block breaks at once with id holding cover_default,
   * and the other two ids are not looked up.
   */
  @NonNull
  public static ListItemSelectedMediaBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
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

      // A root that is not a FixedAspectRatioRelativeLayout fails here with a ClassCastException,
      // after all lookups have passed.
      return new ListItemSelectedMediaBinding((FixedAspectRatioRelativeLayout) rootView,
          coverDefault, deleteMediaBtn, thumbnail);
    }
    // Reached only through a break; the resource name replaces the raw int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
