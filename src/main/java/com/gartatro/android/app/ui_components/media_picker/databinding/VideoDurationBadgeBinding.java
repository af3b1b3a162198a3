/*
 * Binds the video_duration_badge layout, whose root view is itself the badge, so no child lookups
 * are done. inflate builds the badge detached, adds it to a parent only when asked, and passes it
 * to bind. bind returns a binding in which getRoot and videoDurationBadge are the same
 * RoundedTextView.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class VideoDurationBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final RoundedTextView videoDurationBadge;

  private VideoDurationBadgeBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView videoDurationBadge) {
    this.rootView = rootView;
    this.videoDurationBadge = videoDurationBadge;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDurationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static VideoDurationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_duration_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDurationBadgeBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RoundedTextView fails this cast with a ClassCastException; no
    // missing-id message applies here.
    RoundedTextView videoDurationBadge = (RoundedTextView) rootView;

    return new VideoDurationBadgeBinding((RoundedTextView) rootView, videoDurationBadge);
  }
}
