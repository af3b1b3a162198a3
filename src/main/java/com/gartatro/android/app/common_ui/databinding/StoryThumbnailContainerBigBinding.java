/*
 * Wraps the story_thumbnail_container_big layout and exposes its root plus three required children
 * by id. Both inflate overloads inflate the layout detached and then pass its root to bind, which
 * searches the root's subtree for contentContainer, rippleCover and storyThumbnailImage in that
 * order. The first one not found stops the search and is reported by resource name in a
 * NullPointerException; an instance is built only when all three are found.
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

public final class StoryThumbnailContainerBigBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BorderedCover rippleCover;

  @NonNull
  public final AppCompatImageView storyThumbnailImage;

  /**
   * Refers to the same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout;

  private StoryThumbnailContainerBigBinding(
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
  public static StoryThumbnailContainerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContainerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent; the parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.story_thumbnail_container_big, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContainerBigBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // No lookup here: the root itself is the thumbnail layout, and a root that is not a
      // RoundedFixedAspectRatioRelativeLayout throws ClassCastException.
      RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      return new StoryThumbnailContainerBigBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          contentContainer, rippleCover, storyThumbnailImage, storyThumbnailLayout);
    }
    // Example: with contentContainer found but rippleCover absent, id still holds
    // R.id.rippleCover, so that name is reported and storyThumbnailImage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
