/*
 * Wraps the posting_progress_bar layout, whose root is itself a MaterialProgressBar, so bind has
 * no child lookup and no missing-id path.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PostingProgressBarBinding implements ViewBinding {
  @NonNull
  private final MaterialProgressBar rootView;

  @NonNull
  public final MaterialProgressBar postingProgressBar;

  private PostingProgressBarBinding(@NonNull MaterialProgressBar rootView,
      @NonNull MaterialProgressBar postingProgressBar) {
    this.rootView = rootView;
    this.postingProgressBar = postingProgressBar;
  }

  @Override
  @NonNull
  public MaterialProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PostingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.posting_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostingProgressBarBinding bind(@NonNull View rootView) {
    // Gives a null root a NullPointerException with the message rootView, since no findViewById
    // call would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the postingProgressBar field refer to the same view object. The cast throws
    // ClassCastException if the inflated root is not a MaterialProgressBar.
    MaterialProgressBar postingProgressBar = (MaterialProgressBar) rootView;

    return new PostingProgressBarBinding((MaterialProgressBar) rootView, postingProgressBar);
  }
}
