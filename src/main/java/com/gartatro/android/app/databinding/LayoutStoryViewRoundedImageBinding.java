/*
 * Gives typed access to the views of the layout_story_view_rounded_image layout, whose
 * RoundedFixedAspectRatioRelativeLayout root holds an image view and a selected-background layout.
 * bind looks up those two children by ID and throws on the first one absent. lastStoryImageLayout
 * is not looked up but is the root itself, so it and getRoot return the same object.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;
import com.gartatro.android.widgets.rounded_view.RoundedToRectImageView;

public final class LayoutStoryViewRoundedImageBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final RoundedToRectImageView lastStoryImage;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout lastStoryImageLayout;

  @NonNull
  public final RoundedRelativeLayout selectedBackground;

  private LayoutStoryViewRoundedImageBinding(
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
  public static LayoutStoryViewRoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryViewRoundedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_story_view_rounded_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryViewRoundedImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is searched first, so when both children are absent the error names
      // last_story_image.
      id = R.id.last_story_image;
      RoundedToRectImageView lastStoryImage = rootView.findViewById(id);
      if (lastStoryImage == null) {
        break missingId;
      }

      // This step leaves id unchanged and cannot break out; it only casts the root, which throws
      // ClassCastException if the root has another type.
      RoundedFixedAspectRatioRelativeLayout lastStoryImageLayout = (RoundedFixedAspectRatioRelativeLayout) rootView;

      id = R.id.selected_background;
      RoundedRelativeLayout selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView parameter; both casts yield the same
      // object.
      return new LayoutStoryViewRoundedImageBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          lastStoryImage, lastStoryImageLayout, selectedBackground);
    }
    // id holds whichever of last_story_image or selected_background failed, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
