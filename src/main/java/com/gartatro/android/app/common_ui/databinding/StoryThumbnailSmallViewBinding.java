/*
 * Binds the story_thumbnail_small_view layout. inflate builds the view tree and hands its root to
 * bind. bind casts the root to RoundedFrameLayout first, then looks up the preview and veil images
 * by id and returns a holder exposing them. If a child is missing, bind throws a
 * NullPointerException naming the id instead of returning a holder with a null field, so every
 * public field is set once a binding exists.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class StoryThumbnailSmallViewBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  /**
   * Refers to the same object as the root, because bind passes the cast root view for both, so
   * frame == getRoot().
   */
  @NonNull
  public final RoundedFrameLayout frame;

  @NonNull
  public final RoundedImageView imagePreview;

  @NonNull
  public final RoundedImageView imageVeil;

  private StoryThumbnailSmallViewBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull RoundedFrameLayout frame, @NonNull RoundedImageView imagePreview,
      @NonNull RoundedImageView imageVeil) {
    this.rootView = rootView;
    this.frame = frame;
    this.imagePreview = imagePreview;
    this.imageVeil = imageVeil;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root parent's layout
    // params without adding it. Attachment then happens explicitly below, and a true flag with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.story_thumbnail_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailSmallViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    RoundedFrameLayout rootUnchecked = (RoundedFrameLayout)rootView;
    int viewId;
    missingId:
    {
      viewId = R.id.image_preview;
      // The result is assigned to RoundedImageView, so a view of another class under this id
      // throws ClassCastException rather than reaching the missing-id path.
      RoundedImageView imagePreview = rootView.findViewById(viewId);
      if (imagePreview == null) {
        break missingId;
      }

      viewId = R.id.image_veil;
      RoundedImageView imageVeil = rootView.findViewById(viewId);
      if (imageVeil == null) {
        break missingId;
      }

      return new StoryThumbnailSmallViewBinding((RoundedFrameLayout) rootView, rootUnchecked,
          imagePreview, imageVeil);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
