/*
 * Wraps an inflated story thumbnail layout that has no required children, only a RelativeLayout
 * root. Both inflate overloads end in bind, which stores that root as both rootView and
 * storyThumbnailLayout, so the two fields always hold the same object.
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

public final class StoryThumbnailContentRegularViewedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout storyThumbnailLayout;

  private StoryThumbnailContentRegularViewedBinding(@NonNull RelativeLayout rootView,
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
  public static StoryThumbnailContentRegularViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryThumbnailContentRegularViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.story_thumbnail_content_regular_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryThumbnailContentRegularViewedBinding bind(@NonNull View rootView) {
    // With no child lookups here, this check is the one place a null root fails, with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new StoryThumbnailContentRegularViewedBinding((RelativeLayout) rootView,
        (RelativeLayout) rootView);
  }
}
