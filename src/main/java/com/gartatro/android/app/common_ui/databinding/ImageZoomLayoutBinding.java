/*
 * Binds the image zoom layout: a FrameLayout root with one close-button ImageView found by id.
 * inflate inflates the layout unattached, adds it to parent when attachToParent is true, and
 * passes the root to bind. bind throws with the id's resource name if the close button is missing,
 * and otherwise casts the root and builds the holder.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class ImageZoomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomCloseBtn;

  private ImageZoomLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView zoomCloseBtn) {
    this.rootView = rootView;
    this.zoomCloseBtn = zoomCloseBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout attributes have no parent to take effect
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageZoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching, so the addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.image_zoom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageZoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With a single lookup, the only way out by break leaves id at R.id.zoom_close_btn.
    missingId: {
      id = R.id.zoom_close_btn;
      ImageView zoomCloseBtn = (ImageView) rootView.findViewById(id);
      if (zoomCloseBtn == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the close button is found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ImageZoomLayoutBinding((FrameLayout) rootView, zoomCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
