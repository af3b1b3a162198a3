/*
 * Holds typed references to the eight child views of an expired-moment item whose root is a
 * ConstraintLayout. These are image views for the eye, like, options and thumbnail, text views for
 * like count, time and view count, and a guideline. inflate builds the view tree and bind resolves
 * each child by id in a fixed order, stopping at the first one that is absent and throwing. A
 * returned binding therefore always carries all eight views as non-null.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ExpiredMomentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView eyeImage;

  @NonNull
  public final MaterialTextView likeCountTextview;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final MaterialTextView momentTime;

  @NonNull
  public final AppCompatImageView optionsButton;

  /**
   * overlayTop is a Guideline, a layout helper that positions other children rather than a visible
   * widget. It is bound like the others, so its absence also makes bind fail.
   */
  @NonNull
  public final Guideline overlayTop;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final MaterialTextView viewCountTextview;

  private ExpiredMomentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eyeImage, @NonNull MaterialTextView likeCountTextview,
      @NonNull AppCompatImageView likeImage, @NonNull MaterialTextView momentTime,
      @NonNull AppCompatImageView optionsButton, @NonNull Guideline overlayTop,
      @NonNull AppCompatImageView thumbnail, @NonNull MaterialTextView viewCountTextview) {
    this.rootView = rootView;
    this.eyeImage = eyeImage;
    this.likeCountTextview = likeCountTextview;
    this.likeImage = likeImage;
    this.momentTime = momentTime;
    this.optionsButton = optionsButton;
    this.overlayTop = overlayTop;
    this.thumbnail = thumbnail;
    this.viewCountTextview = viewCountTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredMomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredMomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the root. Because attach is false, the
    // returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.expired_moment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredMomentItemViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after any break
    // it names the view that was not found. For example, if like_image and thumbnail are both
    // absent, the break happens at like_image and only that name is reported.
    int id;
    missingId: {
      id = R.id.eye_image;
      AppCompatImageView eyeImage = rootView.findViewById(id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.like_count_textview;
      MaterialTextView likeCountTextview = rootView.findViewById(id);
      if (likeCountTextview == null) {
        break missingId;
      }

      id = R.id.like_image;
      AppCompatImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.moment_time;
      MaterialTextView momentTime = rootView.findViewById(id);
      if (momentTime == null) {
        break missingId;
      }

      id = R.id.options_button;
      AppCompatImageView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.overlay_top;
      Guideline overlayTop = rootView.findViewById(id);
      if (overlayTop == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_count_textview;
      MaterialTextView viewCountTextview = rootView.findViewById(id);
      if (viewCountTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ExpiredMomentItemViewBinding((ConstraintLayout) rootView, eyeImage,
          likeCountTextview, likeImage, momentTime, optionsButton, overlayTop, thumbnail,
          viewCountTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
