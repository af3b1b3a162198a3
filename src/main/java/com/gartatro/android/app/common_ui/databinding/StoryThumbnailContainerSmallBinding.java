/*
 * Exposes the views of the story_thumbnail_container_small layout: the
 * RoundedFixedAspectRatioRelativeLayout root plus the contentContainer, rippleCover and
 * storyThumbnailImage children. Inflation happens detached from the parent, after which bind
 * resolves the children in that fixed order from the root's subtree. Any child that is not found
 * aborts binding with a NullPointerException naming it, so every public field of a built instance
 * is non-null.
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

public final class StoryThumbnailContainerSmallBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final BorderedCover rippleCover;

  @NonNull
  public final AppCompatImageView storyThumbnailImage;

  /**
   * Aliases rootView: bind casts the root itself into this field.
   */
  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout;

  private StoryThumbnailContainerSmallBinding(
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
  public static StoryThumbnailContainerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContainerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, is why attach is false here; layout parameters
    // still come from the parent if one is passed.
    View root = inflater.inflate(R.layout.story_thumbnail_container_small, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContainerSmallBinding bind(@NonNull View rootView) {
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

      // Checked last, so it is only searched once contentContainer and rippleCover were both
      // found.
      id = R.id.storyThumbnailImage;
      AppCompatImageView storyThumbnailImage = rootView.findViewById(id);
      if (storyThumbnailImage == null) {
        break missingId;
      }

      RoundedFixedAspectRatioRelativeLayout storyThumbnailLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      return new StoryThumbnailContainerSmallBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          contentContainer, rippleCover, storyThumbnailImage, storyThumbnailLayout);
    }
    // The message carries the full resource name of the id that failed, such as the rippleCover id
    // when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
