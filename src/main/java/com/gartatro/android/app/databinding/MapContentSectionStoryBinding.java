/*
 * Gives typed access to the views of the map_content_section_story layout: a place-name label and
 * its prefix, a banner, a story thumbnail and a watch button, all inside one RelativeLayout root.
 * bind finds the five children in a fixed order and throws on the first one absent, naming its
 * resource ID. The root is exposed twice, as getRoot() and as sectionStory.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.story_view.StoryThumbnailView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;

public final class MapContentSectionStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking this view up.
   */
  @NonNull
  public final RelativeLayout sectionStory;

  @NonNull
  public final MaterialTextView storyPlaceNameLabel;

  @NonNull
  public final TextView storyPlaceNameLabelPrefix;

  @NonNull
  public final RoundedRelativeLayout storySectionBanner;

  @NonNull
  public final StoryThumbnailView storyThumbnailView;

  @NonNull
  public final RoundedFrameLayout watchButton;

  private MapContentSectionStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sectionStory, @NonNull MaterialTextView storyPlaceNameLabel,
      @NonNull TextView storyPlaceNameLabelPrefix,
      @NonNull RoundedRelativeLayout storySectionBanner,
      @NonNull StoryThumbnailView storyThumbnailView,
      @NonNull RoundedFrameLayout watchButton) {
    this.rootView = rootView;
    this.sectionStory = sectionStory;
    this.storyPlaceNameLabel = storyPlaceNameLabel;
    this.storyPlaceNameLabelPrefix = storyPlaceNameLabelPrefix;
    this.storySectionBanner = storySectionBanner;
    this.storyThumbnailView = storyThumbnailView;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContentSectionStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapContentSectionStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_content_section_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapContentSectionStoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, unlike in MainActivityBinding, where the root is cast only
    // after the earlier lookups succeed. A root that is not a RelativeLayout fails here with
    // ClassCastException, even when every child is present.
    RelativeLayout sectionStory = (RelativeLayout) rootView;
    int id;
    // id is reassigned before each search, so after a break it holds the ID of the first missing
    // child in the order label, prefix, banner, thumbnail, watch button. A view found under the
    // right ID but of the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.storyPlaceNameLabel;
      MaterialTextView storyPlaceNameLabel = rootView.findViewById(id);
      if (storyPlaceNameLabel == null) {
        break missingId;
      }

      id = R.id.storyPlaceNameLabelPrefix;
      TextView storyPlaceNameLabelPrefix = rootView.findViewById(id);
      if (storyPlaceNameLabelPrefix == null) {
        break missingId;
      }

      id = R.id.storySectionBanner;
      RoundedRelativeLayout storySectionBanner = rootView.findViewById(id);
      if (storySectionBanner == null) {
        break missingId;
      }

      id = R.id.storyThumbnailView;
      StoryThumbnailView storyThumbnailView = rootView.findViewById(id);
      if (storyThumbnailView == null) {
        break missingId;
      }

      id = R.id.watchButton;
      RoundedFrameLayout watchButton = rootView.findViewById(id);
      if (watchButton == null) {
        break missingId;
      }

      return new MapContentSectionStoryBinding((RelativeLayout) rootView, sectionStory,
          storyPlaceNameLabel, storyPlaceNameLabelPrefix, storySectionBanner, storyThumbnailView,
          watchButton);
    }
    // Reached only through a break. getResourceName converts the saved numeric ID into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
