/*
 * Binds the moment_item_view layout: a FrameLayout root containing one StoryThumbnailView, which
 * is found by id and exposed as a field. Inflation routes through bind, which throws with the id's
 * resource name if that view is absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.story_view.StoryThumbnailView;

public final class MomentItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StoryThumbnailView storyThumbnailView;

  private MomentItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull StoryThumbnailView storyThumbnailView) {
    this.rootView = rootView;
    this.storyThumbnailView = storyThumbnailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which is what bind
    // must search and cast.
    View root = inflater.inflate(R.layout.moment_item_view, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the throw always means storyThumbnailView was not found under
    // the root.
    missingId: {
      id = R.id.storyThumbnailView;
      StoryThumbnailView storyThumbnailView = rootView.findViewById(id);
      if (storyThumbnailView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new MomentItemViewBinding((FrameLayout) rootView, storyThumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
