/*
 * Holds typed references into the story_thumbnail_container_x_small layout, whose root is a
 * RoundedFixedAspectRatioRelativeLayout with children contentContainer, rippleCover and
 * storyThumbnailImage. The inflate overloads create the layout detached and then bind it, and bind
 * can also be called directly on an existing view. bind checks the three children in order and
 * throws a NullPointerException naming the first missing id; the root is cast rather than
 * searched.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class StoryThumbnailContainerXSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in storyThumbnailLayout.
   */
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BorderedCover rippleCover;

  @NonNull
  public final AppCompatImageView storyThumbnailImage;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout;

  private StoryThumbnailContainerXSmallBinding(
      @NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull BorderedCover rippleCover,
      @NonNull AppCompatImageView storyThumbnailImage,
      @NonNull RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rippleCover = rippleCover;
    this.storyThumbnailImage = storyThumbnailImage;
    this.storyThumbnailLayout = storyThumbnailLayout;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContainerXSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root has no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContainerXSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.story_thumbnail_container_x_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContainerXSmallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first; if absent, id stays at this value and the later lookups are skipped.
      id = R.id.contentContainer;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rippleCover;
      BorderedCover rippleCover = rootView.findViewById(id);
      if (rippleCover == null) {
        break missingId;
      }

      id = R.id.storyThumbnailImage;
      AppCompatImageView storyThumbnailImage = rootView.findViewById(id);
      if (storyThumbnailImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind has a different root type.
      RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      return new StoryThumbnailContainerXSmallBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          contentContainer, rippleCover, storyThumbnailImage, storyThumbnailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
