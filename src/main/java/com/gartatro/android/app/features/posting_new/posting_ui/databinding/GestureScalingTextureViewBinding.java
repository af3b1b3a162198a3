/*
 * Binds gesture_scaling_texture_view into a holder with an image view, a TrimPlayerTextureView and
 * the ConstraintLayout root. inflate creates the layout and calls bind, which checks both child
 * ids in order and throws with the first missing id's resource name.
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

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureView;

/**
 * Three public fields, all set once. root is the same object as rootView.
 */
public final class GestureScalingTextureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Not found by id: bind casts the passed root into this field, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TrimPlayerTextureView videoView;

  private GestureScalingTextureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout root,
      @NonNull TrimPlayerTextureView videoView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureScalingTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureScalingTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gesture_scaling_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException. findViewById also
   * matches rootView itself.
   */
  @NonNull
  public static GestureScalingTextureViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast happens between the two lookups and does not change id. A failing video_view
      // check therefore still reports R.id.video_view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.video_view;
      TrimPlayerTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new GestureScalingTextureViewBinding((ConstraintLayout) rootView, imageView, root,
          videoView);
    }
    // A missing image_view gives a message ending in id/image_view, because getResourceName
    // returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
