/*
 * Binds the editor image item layout, whose root is itself an ImageViewFixedAspectRatio with no
 * children looked up. Because nothing has to be found by id, bind only checks for null and casts.
 * As a result rootView and imageView hold the same object.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.gallery_view.R;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.image.ImageViewFixedAspectRatio;

public final class EditorImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageViewFixedAspectRatio rootView;

  @NonNull
  public final ImageViewFixedAspectRatio imageView;

  private EditorImageItemViewBinding(@NonNull ImageViewFixedAspectRatio rootView,
      @NonNull ImageViewFixedAspectRatio imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageViewFixedAspectRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that container, while false leaves
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.editor_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorImageItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException instead of the missing-id error
    // that the other bindings throw.
    ImageViewFixedAspectRatio imageView = (ImageViewFixedAspectRatio) rootView;

    return new EditorImageItemViewBinding((ImageViewFixedAspectRatio) rootView, imageView);
  }
}
