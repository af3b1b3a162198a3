/*
 * Holds typed references to the views of the post_thumbnail_view layout: a ConstraintLayout root
 * with an image, a media-count text view, a text-protector image and a video-indicator image.
 * Callers can inflate the layout through either inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each child by id and builds the immutable holder
 * through the private constructor. A missing child stops the lookup and surfaces as a
 * NullPointerException naming the resource id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class PostThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView postThumbnailImage;

  @NonNull
  public final MaterialTextView postThumbnailMediaCountTextview;

  @NonNull
  public final AppCompatImageView postThumbnailTextProtector;

  @NonNull
  public final AppCompatImageView postThumbnailVideoIndicator;

  private PostThumbnailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView postThumbnailImage,
      @NonNull MaterialTextView postThumbnailMediaCountTextview,
      @NonNull AppCompatImageView postThumbnailTextProtector,
      @NonNull AppCompatImageView postThumbnailVideoIndicator) {
    this.rootView = rootView;
    this.postThumbnailImage = postThumbnailImage;
    this.postThumbnailMediaCountTextview = postThumbnailMediaCountTextview;
    this.postThumbnailTextProtector = postThumbnailTextProtector;
    this.postThumbnailVideoIndicator = postThumbnailVideoIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params here.
    // The explicit addView below does the attach when asked. This keeps the returned view the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.post_thumbnail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostThumbnailViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure exit. Each step stores its id
    // before searching, so after a break id still holds the id that was not found. If the image is
    // present but the media count view is absent, id equals
    // R.id.post_thumbnail_media_count_textview when the block exits.
    missingId: {
      id = R.id.post_thumbnail_image;
      AppCompatImageView postThumbnailImage = rootView.findViewById(id);
      if (postThumbnailImage == null) {
        break missingId;
      }

      id = R.id.post_thumbnail_media_count_textview;
      MaterialTextView postThumbnailMediaCountTextview = rootView.findViewById(id);
      if (postThumbnailMediaCountTextview == null) {
        break missingId;
      }

      id = R.id.post_thumbnail_text_protector;
      AppCompatImageView postThumbnailTextProtector = rootView.findViewById(id);
      if (postThumbnailTextProtector == null) {
        break missingId;
      }

      id = R.id.post_thumbnail_video_indicator;
      AppCompatImageView postThumbnailVideoIndicator = rootView.findViewById(id);
      if (postThumbnailVideoIndicator == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PostThumbnailViewBinding((ConstraintLayout) rootView, postThumbnailImage,
          postThumbnailMediaCountTextview, postThumbnailTextProtector, postThumbnailVideoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
