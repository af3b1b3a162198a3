/*
 * Gives typed access to a layout that is a single RoundedTextView. The inflate overloads inflate
 * the layout, optionally add it to a parent, and call bind. bind casts the view and stores it as
 * both the root and videoDurationBadge. The one-argument overload inflates with no parent and
 * leaves the badge detached.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.rounded_view.RoundedTextView;
import com.gartatro.video_player.R;

public final class VideoDurationBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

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

  @NonNull
  public static VideoDurationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attach is false. Adding the view happens
    // only through the flag below.
    View root = inflater.inflate(R.layout.video_duration_badge, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDurationBadgeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so the null check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RoundedTextView makes this cast throw ClassCastException.
    RoundedTextView videoDurationBadge = (RoundedTextView) rootView;

    return new VideoDurationBadgeBinding((RoundedTextView) rootView, videoDurationBadge);
  }
}
