/*
 * Binds the media scale view container layout, a RoundedFrameLayout root holding a
 * MaterialTextView, two FrameLayouts, an AppCompatImageView and a LinearLayout. bind finds these
 * five children by id in a fixed order and stops at the first absent one, throwing with its
 * resource name. The root appears twice in the binding, as the private rootView returned by
 * getRoot and as the public root field. Both hold the same object.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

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
import com.gartatro.android.app.ui_components.gallery_view.R;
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

  /**
   * The inflater gets parent only to build matching layout params. The view is attached by addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MediaScaleViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_scale_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaScaleViewContainerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.duration;
      MaterialTextView duration = (MaterialTextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = (FrameLayout) rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup is made for the root, so id is not changed and the block cannot break at this
      // step. A root of the wrong type throws ClassCastException instead.
      RoundedFrameLayout root = (RoundedFrameLayout) rootView;

      // Lookups resume after the root cast. If trim_icon is absent, the error names trim_icon,
      // because id was reassigned just before.
      id = R.id.trim_icon;
      AppCompatImageView trimIcon = (AppCompatImageView) rootView.findViewById(id);
      if (trimIcon == null) {
        break missingId;
      }

      id = R.id.trim_info_container;
      LinearLayout trimInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (trimInfoContainer == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed in both the rootView and root positions.
      return new MediaScaleViewContainerBinding((RoundedFrameLayout) rootView, duration,
          mediaViewContainer, progressView, root, trimIcon, trimInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
