/*
 * Inflates or wraps the layout_story_rounded_image layout and exposes a rounded image and a
 * selected-background child, both found by ID under a rounded fixed-aspect-ratio root. bind looks
 * the children up in order and throws an exception naming the first one missing, so a returned
 * binding has every field set. lastStoryImageLayout is not a separate child but the root view
 * itself.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedToRectImageView;

public final class LayoutStoryRoundedImageBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final RoundedToRectImageView lastStoryImage;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout lastStoryImageLayout;

  @NonNull
  public final RoundedRelativeLayout selectedBackground;

  private LayoutStoryRoundedImageBinding(
      @NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull RoundedToRectImageView lastStoryImage,
      @NonNull RoundedFixedAspectRatioRelativeLayout lastStoryImageLayout,
      @NonNull RoundedRelativeLayout selectedBackground) {
    this.rootView = rootView;
    this.lastStoryImage = lastStoryImage;
    this.lastStoryImageLayout = lastStoryImageLayout;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_story_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryRoundedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID that failed for
    // the message below.
    missingId: {
      id = R.id.last_story_image;
      RoundedToRectImageView lastStoryImage = rootView.findViewById(id);
      if (lastStoryImage == null) {
        break missingId;
      }

      // Sits between the two lookups and needs no search, since lastStoryImageLayout is the root;
      // a ClassCastException here fires before selected_background is checked.
      RoundedFixedAspectRatioRelativeLayout lastStoryImageLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      id = R.id.selected_background;
      RoundedRelativeLayout selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new LayoutStoryRoundedImageBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          lastStoryImage, lastStoryImageLayout, selectedBackground);
    }
    // Converts the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
