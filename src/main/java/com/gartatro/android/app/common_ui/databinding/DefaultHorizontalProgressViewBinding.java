/*
 * Wraps the default_horizontal_progress_view layout. Its FrameLayout root has no children bound by
 * id, so the binding holds only that root. Both inflate overloads lead to bind, which checks the
 * root for null and casts it.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DefaultHorizontalProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DefaultHorizontalProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHorizontalProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHorizontalProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent, and a given parent only
    // supplies layout params. Attaching happens through addView, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.default_horizontal_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHorizontalProgressViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new DefaultHorizontalProgressViewBinding((FrameLayout) rootView);
  }
}
