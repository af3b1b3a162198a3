/*
 * Inflates or wraps the more_from_story_carousel_item layout and exposes its one required child, a
 * StoryThumbnailView. Each path, whether it starts from a LayoutInflater or from an existing view,
 * ends in bind. bind returns a binding only when the child is present under the root; otherwise it
 * throws an exception that names the missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.story_view.StoryThumbnailView;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class MoreFromStoryCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final StoryThumbnailView storyView;

  private MoreFromStoryCarouselItemBinding(
      @NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull StoryThumbnailView storyView) {
    this.rootView = rootView;
    this.storyView = storyView;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFromStoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFromStoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses the parent only for layout params.
    // Attaching happens separately when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.more_from_story_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFromStoryCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.story_view;
      StoryThumbnailView storyView = rootView.findViewById(id);
      if (storyView == null) {
        break missingId;
      }

      // The root must be a RoundedFixedAspectRatioRelativeLayout, or this cast throws
      // ClassCastException.
      return new MoreFromStoryCarouselItemBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          storyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
