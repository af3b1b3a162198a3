/*
 * Gives typed access to the story_thumbnail_container_xx_small layout: a
 * RoundedFixedAspectRatioRelativeLayout root with the children contentContainer, rippleCover and
 * storyThumbnailImage. The inflate overloads create the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind resolves the children in that order and fails
 * fast with a NullPointerException naming the first id it cannot find, so a returned binding has
 * all its views.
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

public final class StoryThumbnailContainerXxSmallBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BorderedCover rippleCover;

  @NonNull
  public final AppCompatImageView storyThumbnailImage;

  /**
   * Holds the root view again under the layout's own name; it is not a distinct child.
   */
  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout;

  private StoryThumbnailContainerXxSmallBinding(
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
  public static StoryThumbnailContainerXxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no parent layout parameters are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContainerXxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the result is the inflated root and not the parent; the parent still
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.story_thumbnail_container_xx_small, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContainerXxSmallBinding bind(@NonNull View rootView) {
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

      // Cast, not looked up, so a root of another view type throws ClassCastException.
      RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      return new StoryThumbnailContainerXxSmallBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          contentContainer, rippleCover, storyThumbnailImage, storyThumbnailLayout);
    }
    // Example: if storyThumbnailImage alone is missing, id was set to R.id.storyThumbnailImage
    // just before the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
