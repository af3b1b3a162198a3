/*
 * Binds the default_fullscreen_video_activity layout, a FrameLayout root holding one required
 * VideoView, so callers get that view as a field once bind has confirmed it exists.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class DefaultFullscreenVideoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  private DefaultFullscreenVideoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFullscreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFullscreenVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_fullscreen_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFullscreenVideoActivityBinding bind(@NonNull View rootView) {
    // With a single required view, bind skips the labelled-block pattern and checks this one
    // lookup directly; the generic findViewById return means a view that is not a VideoView under
    // video_view throws ClassCastException here.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.video_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout only after the VideoView is found, so a wrong root type is
    // reported after the missing-view check.
    return new DefaultFullscreenVideoActivityBinding((FrameLayout) rootView, videoView);
  }
}
