/*
 * Gives typed access to a layout consisting of one ProgressBar. Each inflate overload passes the
 * inflated view to bind, which casts it once and stores it as both the root and progressView. The
 * one-argument overload inflates with no parent and leaves the bar detached.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.video_player.R;

public final class LayoutDefaultVideoProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressView;

  private LayoutDefaultVideoProgressBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params and the view is not added to it
    // yet.
    View root = inflater.inflate(R.layout.layout_default_video_progress, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultVideoProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not guard at run time, so null is checked by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the progress bar itself. Any other root type makes this cast throw
    // ClassCastException.
    ProgressBar progressView = (ProgressBar) rootView;

    return new LayoutDefaultVideoProgressBinding((ProgressBar) rootView, progressView);
  }
}
