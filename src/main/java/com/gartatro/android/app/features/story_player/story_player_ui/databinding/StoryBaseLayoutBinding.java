/*
 * Binds the story_base_layout layout, whose root is a FixedAspectRatioRelativeLayout holding an
 * error text view, a shimmer container and the story player view. bind resolves those three
 * children in order and throws naming the first missing one. On success, root and getRoot refer to
 * the same view.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.storyplayer.StoryPlayerBaseView;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class StoryBaseLayoutBinding implements ViewBinding {
  /**
   * Typed as the aspect-ratio layout, so getRoot returns that type without a cast at the call
   * site.
   */
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FixedAspectRatioRelativeLayout root;

  @NonNull
  public final ShimmerFrameLayout storyPlayerLoadingShimmer;

  @NonNull
  public final StoryPlayerBaseView storyPlayerView;

  private StoryBaseLayoutBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull FixedAspectRatioRelativeLayout root,
      @NonNull ShimmerFrameLayout storyPlayerLoadingShimmer,
      @NonNull StoryPlayerBaseView storyPlayerView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.root = root;
    this.storyPlayerLoadingShimmer = storyPlayerLoadingShimmer;
    this.storyPlayerView = storyPlayerView;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to the
    // aspect-ratio layout.
    View root = inflater.inflate(R.layout.story_base_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBaseLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // Cast right after the first lookup: with error_message present but a root of another type,
      // ClassCastException is raised before the shimmer and player lookups run.
      FixedAspectRatioRelativeLayout root = (FixedAspectRatioRelativeLayout) rootView;

      id = R.id.story_player_loading_shimmer;
      ShimmerFrameLayout storyPlayerLoadingShimmer = rootView.findViewById(id);
      if (storyPlayerLoadingShimmer == null) {
        break missingId;
      }

      id = R.id.story_player_view;
      StoryPlayerBaseView storyPlayerView = rootView.findViewById(id);
      if (storyPlayerView == null) {
        break missingId;
      }

      return new StoryBaseLayoutBinding((FixedAspectRatioRelativeLayout) rootView, errorMessage,
          root, storyPlayerLoadingShimmer, storyPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only story_player_view is missing, the two earlier lookups pass and the
    // message names story_player_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
