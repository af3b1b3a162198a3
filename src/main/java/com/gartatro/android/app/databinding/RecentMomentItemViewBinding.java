/*
 * Binds the recent_moment_item_view layout, whose ConstraintLayout root holds four
 * AppCompatImageViews, three MaterialTextViews and a Guideline. inflate builds the tree and passes
 * it to bind, which resolves all eight children in turn and throws a NullPointerException naming
 * the first one not found. The resulting fields are fixed references into that one tree.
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

public final class RecentMomentItemViewBinding implements ViewBinding {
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
   * Guideline is a View subclass that ConstraintLayout uses as a positioning anchor, so it is
   * found and held like any other child.
   */
  @NonNull
  public final Guideline overlayTop;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final MaterialTextView viewCountTextview;

  private RecentMomentItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static RecentMomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentMomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so root is the layout's own top view and
    // bind always receives it. In the attach case parent must be non-null.
    View root = inflater.inflate(R.layout.recent_moment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMomentItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id before its lookup, so after a break id is the ID that just came back
    // null. With eye_image present and like_count_textview absent, for instance, the message ends
    // with the resource name for like_count_textview.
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

      // The cast is checked only at runtime: a root that is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new RecentMomentItemViewBinding((ConstraintLayout) rootView, eyeImage, likeCountTextview,
          likeImage, momentTime, optionsButton, overlayTop, thumbnail, viewCountTextview);
    }
    // Using missingId as both the label and this variable compiles because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
