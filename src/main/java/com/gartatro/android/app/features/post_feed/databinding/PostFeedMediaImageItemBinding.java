/*
 * Wraps the layout for a single image entry in a post's media and exposes its background, GIF
 * badge, like veil and image views as typed fields. inflate creates the layout without attaching
 * it and passes the root to bind. bind looks up the four ids in turn and either builds an instance
 * or throws with the name of the first id not found; the root itself must be a RelativeLayout.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.common_views.LikeViewMediaVeil;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class PostFeedMediaImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RoundedTextView imageGifBadge;

  @NonNull
  public final LikeViewMediaVeil likeViewMediaVeil;

  @NonNull
  public final AppCompatImageView postImage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private PostFeedMediaImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View backgroundView, @NonNull RoundedTextView imageGifBadge,
      @NonNull LikeViewMediaVeil likeViewMediaVeil, @NonNull AppCompatImageView postImage) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imageGifBadge = imageGifBadge;
    this.likeViewMediaVeil = likeViewMediaVeil;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFeedMediaImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFeedMediaImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams; when attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_feed_media_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFeedMediaImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id holds the lookup that failed; with background_view present and
    // image_gif_badge missing, the error names image_gif_badge.
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.image_gif_badge;
      RoundedTextView imageGifBadge = rootView.findViewById(id);
      if (imageGifBadge == null) {
        break missingId;
      }

      id = R.id.like_view_media_veil;
      LikeViewMediaVeil likeViewMediaVeil = rootView.findViewById(id);
      if (likeViewMediaVeil == null) {
        break missingId;
      }

      id = R.id.post_image;
      AppCompatImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PostFeedMediaImageItemBinding((RelativeLayout) rootView, backgroundView,
          imageGifBadge, likeViewMediaVeil, postImage);
    }
    // The integer id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
