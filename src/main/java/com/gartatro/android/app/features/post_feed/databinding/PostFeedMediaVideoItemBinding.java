/*
 * Wraps the layout for a single video entry in a post's media: fullscreen button and its spacer,
 * like veil, player view and preview image. The inflate overloads create the layout, optionally
 * add it to a parent, and pass the root to bind. bind resolves the five ids in order and throws a
 * NullPointerException naming the first one missing. Every field is set once by the private
 * constructor, which only bind calls, so none is null afterwards.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.common_views.LikeViewMediaVeil;
import com.gartatro.video_player.impl.view.GartatroPlayerAutoFitTextureViewDefault;

public final class PostFeedMediaVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final View fullscreenButtonBottomSpacer;

  @NonNull
  public final LikeViewMediaVeil likeViewMediaVeil;

  @NonNull
  public final GartatroPlayerAutoFitTextureViewDefault playerView;

  @NonNull
  public final AppCompatImageView videoImagePreview;

  /**
   * Reached only from bind after all five lookups returned non-null; the arguments are stored
   * unchanged.
   */
  private PostFeedMediaVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullscreenButton, @NonNull View fullscreenButtonBottomSpacer,
      @NonNull LikeViewMediaVeil likeViewMediaVeil,
      @NonNull GartatroPlayerAutoFitTextureViewDefault playerView,
      @NonNull AppCompatImageView videoImagePreview) {
    this.rootView = rootView;
    this.fullscreenButton = fullscreenButton;
    this.fullscreenButtonBottomSpacer = fullscreenButtonBottomSpacer;
    this.likeViewMediaVeil = likeViewMediaVeil;
    this.playerView = playerView;
    this.videoImagePreview = videoImagePreview;
  }

  /**
   * Returns the view handed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFeedMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFeedMediaVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the parent only shapes LayoutParams and the inflated root,
    // not the parent, comes back; attaching happens below, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.post_feed_media_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFeedMediaVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id; if
    // fullscreen_button is found but fullscreen_button_bottom_spacer is not, the error names the
    // spacer.
    missingId: {
      id = R.id.fullscreen_button;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button_bottom_spacer;
      View fullscreenButtonBottomSpacer = rootView.findViewById(id);
      if (fullscreenButtonBottomSpacer == null) {
        break missingId;
      }

      id = R.id.like_view_media_veil;
      LikeViewMediaVeil likeViewMediaVeil = rootView.findViewById(id);
      if (likeViewMediaVeil == null) {
        break missingId;
      }

      // The view under this id must be a GartatroPlayerAutoFitTextureViewDefault. Otherwise the
      // assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.player_view;
      GartatroPlayerAutoFitTextureViewDefault playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_image_preview;
      AppCompatImageView videoImagePreview = rootView.findViewById(id);
      if (videoImagePreview == null) {
        break missingId;
      }

      // All lookups succeeded; the cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new PostFeedMediaVideoItemBinding((ConstraintLayout) rootView, fullscreenButton,
          fullscreenButtonBottomSpacer, likeViewMediaVeil, playerView, videoImagePreview);
    }
    // Converts the integer id into its package:type/entry resource name so the error shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
