/*
 * Binds the media_scale_view_container layout, whose top view is a RoundedFrameLayout, and exposes
 * its duration text, media and progress containers, trim icon and trim info row as final fields.
 * inflate hands the tree to bind, which looks up five children by id and builds the instance only
 * if all of them are found. The root is stored twice: privately for getRoot and as the public root
 * field, both pointing at the same object.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class MediaScaleViewContainerBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Same object as rootView and as the value getRoot returns. It is taken from the view passed to
   * bind, not looked up by id, so it can never be the view reported missing.
   */
  @NonNull
  public final RoundedFrameLayout root;

  @NonNull
  public final AppCompatImageView trimIcon;

  @NonNull
  public final LinearLayout trimInfoContainer;

  private MediaScaleViewContainerBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull MaterialTextView duration, @NonNull FrameLayout mediaViewContainer,
      @NonNull FrameLayout progressView, @NonNull RoundedFrameLayout root,
      @NonNull AppCompatImageView trimIcon, @NonNull LinearLayout trimInfoContainer) {
    this.rootView = rootView;
    this.duration = duration;
    this.mediaViewContainer = mediaViewContainer;
    this.progressView = progressView;
    this.root = root;
    this.trimIcon = trimIcon;
    this.trimInfoContainer = trimInfoContainer;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaScaleViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaScaleViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_scale_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaScaleViewContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // This cast sits between the progress_view and trim_icon lookups. A root that is not a
      // RoundedFrameLayout therefore throws ClassCastException here, after three children were
      // found and before trim_icon is checked.
      RoundedFrameLayout root = (RoundedFrameLayout) rootView;

      id = R.id.trim_icon;
      AppCompatImageView trimIcon = rootView.findViewById(id);
      if (trimIcon == null) {
        break missingId;
      }

      id = R.id.trim_info_container;
      LinearLayout trimInfoContainer = rootView.findViewById(id);
      if (trimInfoContainer == null) {
        break missingId;
      }

      return new MediaScaleViewContainerBinding((RoundedFrameLayout) rootView, duration,
          mediaViewContainer, progressView, root, trimIcon, trimInfoContainer);
    }
    // Example: if only trim_info_container is absent, id holds R.id.trim_info_container when the
    // block is left, and its resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
