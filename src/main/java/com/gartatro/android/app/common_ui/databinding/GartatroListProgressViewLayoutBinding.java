/*
 * Binds a layout whose root is itself the only bound view, a ProgressBar, so no id lookups are
 * needed and bind only checks for null and casts.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class GartatroListProgressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressView;

  private GartatroListProgressViewLayoutBinding(@NonNull ProgressBar rootView,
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
  public static GartatroListProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GartatroListProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView runs below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gartatro_list_progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GartatroListProgressViewLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding with
    // null fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressView and rootView end up as the same object; a root of another type throws
    // ClassCastException.
    ProgressBar progressView = (ProgressBar) rootView;

    return new GartatroListProgressViewLayoutBinding((ProgressBar) rootView, progressView);
  }
}
