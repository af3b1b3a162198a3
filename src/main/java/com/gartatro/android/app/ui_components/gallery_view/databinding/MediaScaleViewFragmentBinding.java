/*
 * Binds the media scale view fragment layout, a ConstraintLayout root holding a
 * FullScreenProgressView, a MediaScaleViewImpl and an AppCompatImageView. inflate builds the tree
 * and passes it to bind. bind resolves the three children by id in order and throws naming the
 * first missing one. The views are exposed as public final fields, so they are fixed once bind
 * returns.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.gallery_view.R;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewImpl;
import com.gartatro.android.common_views.FullScreenProgressView;

public final class MediaScaleViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullScreenProgressView bufferingProgress;

  @NonNull
  public final MediaScaleViewImpl mediaScaleView;

  @NonNull
  public final AppCompatImageView playButton;

  private MediaScaleViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenProgressView bufferingProgress, @NonNull MediaScaleViewImpl mediaScaleView,
      @NonNull AppCompatImageView playButton) {
    this.rootView = rootView;
    this.bufferingProgress = bufferingProgress;
    this.mediaScaleView = mediaScaleView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaScaleViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached but still has layout params for
   * parent. With true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static MediaScaleViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_scale_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaScaleViewFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.buffering_progress;
      FullScreenProgressView bufferingProgress = (FullScreenProgressView) rootView.findViewById(id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.media_scale_view;
      // The cast expects the media_scale_view element to be a MediaScaleViewImpl, and another type
      // there throws ClassCastException rather than the missing-id error.
      MediaScaleViewImpl mediaScaleView = (MediaScaleViewImpl) rootView.findViewById(id);
      if (mediaScaleView == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = (AppCompatImageView) rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      return new MediaScaleViewFragmentBinding((ConstraintLayout) rootView, bufferingProgress,
          mediaScaleView, playButton);
    }
    // The message joins a fixed prefix with the full resource name; for example, a missing play
    // button yields one ending in id/play_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
