/*
 * Wraps an inflated story thumbnail layout with no required children, only a RelativeLayout root.
 * Both inflate overloads end in bind, which stores that root as both rootView and
 * storyThumbnailLayout, so the two fields always refer to the same view.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class StoryThumbnailContentXxSmallViewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  private StoryThumbnailContentXxSmallViewedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storyThumbnailLayout) {
    this.rootView = rootView;
    this.storyThumbnailLayout = storyThumbnailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryThumbnailContentXxSmallViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentXxSmallViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent matters only for layout params. Attaching is done below by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.story_thumbnail_content_xx_small_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentXxSmallViewedBinding bind(@NonNull View rootView) {
    // Because no children are looked up, this check is the only failure path for a null root, and
    // it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a RelativeLayout.
    return new StoryThumbnailContentXxSmallViewedBinding((RelativeLayout) rootView,
        (RelativeLayout) rootView);
  }
}
