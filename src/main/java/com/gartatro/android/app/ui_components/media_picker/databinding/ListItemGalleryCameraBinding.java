/*
 * Binds the list_item_gallery_camera cell, whose root is a FixedAspectRatioRelativeLayout holding
 * a PreviewView and an icon. bind looks up camera and image_icon under the root and throws a
 * NullPointerException naming the first one that is absent. imageContainer is not looked up; it is
 * the root itself, so it and getRoot return the same object. inflate creates the cell detached and
 * adds it to the parent only when asked.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class ListItemGalleryCameraBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final PreviewView camera;

  /**
   * Same instance as rootView, so changes made through either reference act on the one root view.
   */
  @NonNull
  public final FixedAspectRatioRelativeLayout imageContainer;

  @NonNull
  public final AppCompatImageView imageIcon;

  private ListItemGalleryCameraBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull PreviewView camera, @NonNull FixedAspectRatioRelativeLayout imageContainer,
      @NonNull AppCompatImageView imageIcon) {
    this.rootView = rootView;
    this.camera = camera;
    this.imageContainer = imageContainer;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static ListItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_gallery_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryCameraBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.camera;
      PreviewView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root of another type throws a
      // ClassCastException before image_icon is checked.
      FixedAspectRatioRelativeLayout imageContainer = (FixedAspectRatioRelativeLayout) rootView;

      id = R.id.image_icon;
      AppCompatImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      return new ListItemGalleryCameraBinding((FixedAspectRatioRelativeLayout) rootView, camera,
          imageContainer, imageIcon);
    }
    // Runs only after a break; id holds camera or image_icon, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
