/*
 * Gives typed access to the views of the item_gallery_camera layout: a RelativeLayout root holding
 * a camera PreviewView and an image view. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up each child by ID and throws if any is absent,
 * so every constructed binding has all its fields set.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ItemGalleryCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemGalleryCameraBinding(@NonNull RelativeLayout rootView, @NonNull PreviewView camera,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID being searched, so the message
    // below names the first missing view; if camera is found but iv_image is not, it names
    // iv_image.
    missingId: {
      id = R.id.camera;
      PreviewView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemGalleryCameraBinding((RelativeLayout) rootView, camera, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
