/*
 * Binds the video_cover_view layout, a ConstraintLayout root with a dim FrameLayout, a rounded
 * thumbnail image in its own rounded container, and a RecyclerView inside a rounded tiles
 * container. inflate creates the tree detached, attaches it to the parent only on request, and
 * delegates to bind. bind looks up the five children by ID in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view stops the search, and its resource name
 * goes into a NullPointerException.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class VideoCoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dim;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final RoundedFrameLayout thumbnailContainer;

  @NonNull
  public final RoundedFrameLayout tilesContainer;

  @NonNull
  public final RecyclerView tilesList;

  private VideoCoverViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout dim,
      @NonNull RoundedImageView thumbnail, @NonNull RoundedFrameLayout thumbnailContainer,
      @NonNull RoundedFrameLayout tilesContainer, @NonNull RecyclerView tilesList) {
    this.rootView = rootView;
    this.dim = dim;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.tilesContainer = tilesContainer;
    this.tilesList = tilesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    // The lookups run in the order dim, thumbnail, thumbnail_container, tiles_container,
    // tiles_list. If, for example, both thumbnail and tiles_list are absent, only thumbnail is
    // reported, because the search stops at the first miss.
    missingId: {
      id = R.id.dim;
      FrameLayout dim = rootView.findViewById(id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      RoundedFrameLayout thumbnailContainer = rootView.findViewById(id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.tiles_container;
      RoundedFrameLayout tilesContainer = rootView.findViewById(id);
      if (tilesContainer == null) {
        break missingId;
      }

      id = R.id.tiles_list;
      RecyclerView tilesList = rootView.findViewById(id);
      if (tilesList == null) {
        break missingId;
      }

      // Every child was found by this point; the root itself is cast, so a root other than a
      // ConstraintLayout throws ClassCastException.
      return new VideoCoverViewBinding((ConstraintLayout) rootView, dim, thumbnail,
          thumbnailContainer, tilesContainer, tilesList);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
