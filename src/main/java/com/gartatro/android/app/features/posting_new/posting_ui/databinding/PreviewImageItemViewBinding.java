/*
 * Binds preview_image_item_view, whose only view is an ImageViewFixedAspectRatio that is both the
 * root and the content. There are no children to find, so bind checks only that the root is
 * present and of the right type.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.image.ImageViewFixedAspectRatio;

public final class PreviewImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageViewFixedAspectRatio rootView;

  /**
   * The same object as rootView, because the layout has no separate child for the image.
   */
  @NonNull
  public final ImageViewFixedAspectRatio imageView;

  private PreviewImageItemViewBinding(@NonNull ImageViewFixedAspectRatio rootView,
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
  public static PreviewImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, if asked for, is the addView below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageItemViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageViewFixedAspectRatio imageView = (ImageViewFixedAspectRatio) rootView;

    return new PreviewImageItemViewBinding((ImageViewFixedAspectRatio) rootView, imageView);
  }
}
