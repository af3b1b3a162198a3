/*
 * Binds the story_thumbnail_container_regular layout: its root, a
 * RoundedFixedAspectRatioRelativeLayout, and the three children contentContainer, rippleCover and
 * storyThumbnailImage. Either inflate overload produces a detached root and hands it to bind,
 * which looks each child up in the root's subtree in that order. A lookup that returns null ends
 * the search at once and the failing id becomes a NullPointerException message; otherwise the
 * views go to the private constructor.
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

public final class StoryThumbnailContainerRegularBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BorderedCover rippleCover;

  @NonNull
  public final AppCompatImageView storyThumbnailImage;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout;

  private StoryThumbnailContainerRegularBinding(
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
  public static StoryThumbnailContainerRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContainerRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root itself, which bind needs; the parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.story_thumbnail_container_regular, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContainerRegularBinding bind(@NonNull View rootView) {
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

      // Cast rather than looked up; it throws ClassCastException if the root is of another view
      // type.
      RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      return new StoryThumbnailContainerRegularBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          contentContainer, rippleCover, storyThumbnailImage, storyThumbnailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
