/*
 * Binds the profile map-and-story layout, a LinearLayout holding a nested map section plus story
 * add, thumbnail and container views. bind looks up each child by id. For the map section it hands
 * the found view to ProfileMapViewBinding.bind, so the outer binding exposes a nested binding
 * instead of a raw view. Construction happens only when every lookup, including the nested one,
 * succeeds.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.story_view.StoryAddView;
import com.gartatro.android.common_views.story_view.StoryThumbnailView;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class ProfileMapAndStoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the view found under map_view_container, and
   * its own children are reached through it.
   */
  @NonNull
  public final ProfileMapViewBinding mapViewContainer;

  @NonNull
  public final StoryAddView storyAddView;

  @NonNull
  public final StoryThumbnailView storyThumbnailView;

  @NonNull
  public final FixedAspectRatioRelativeLayout storyViewContainer;

  private ProfileMapAndStoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileMapViewBinding mapViewContainer, @NonNull StoryAddView storyAddView,
      @NonNull StoryThumbnailView storyThumbnailView,
      @NonNull FixedAspectRatioRelativeLayout storyViewContainer) {
    this.rootView = rootView;
    this.mapViewContainer = mapViewContainer;
    this.storyAddView = storyAddView;
    this.storyThumbnailView = storyThumbnailView;
    this.storyViewContainer = storyViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMapAndStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMapAndStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true the root is added manually,
    // so the parent must be non-null.
    View root = inflater.inflate(R.layout.profile_map_and_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMapAndStoryViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.map_view_container;
      View mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }
      // Runs right after the container is found, before the story views are checked. A missing
      // child inside the map section throws from the nested bind with that section's id, so the
      // outer id check never reports it.
      ProfileMapViewBinding binding_mapViewContainer = ProfileMapViewBinding.bind(mapViewContainer);

      id = R.id.storyAddView;
      StoryAddView storyAddView = rootView.findViewById(id);
      if (storyAddView == null) {
        break missingId;
      }

      id = R.id.storyThumbnailView;
      StoryThumbnailView storyThumbnailView = rootView.findViewById(id);
      if (storyThumbnailView == null) {
        break missingId;
      }

      id = R.id.story_view_container;
      FixedAspectRatioRelativeLayout storyViewContainer = rootView.findViewById(id);
      if (storyViewContainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ProfileMapAndStoryViewBinding((LinearLayout) rootView, binding_mapViewContainer,
          storyAddView, storyThumbnailView, storyViewContainer);
    }
    // Covers only the outer lookups, reported in this order of precedence: map_view_container,
    // storyAddView, storyThumbnailView, story_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
