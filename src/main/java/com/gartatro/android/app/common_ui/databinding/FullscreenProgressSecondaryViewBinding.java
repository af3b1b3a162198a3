/*
 * Wraps the secondary full-screen progress layout, whose root is a FrameLayout with no child views
 * looked up by id. inflate creates the root detached from any parent and adds it to parent only
 * when attachToParent is true. bind then rejects a null view and casts it, so every path ends in a
 * single check and cast.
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

public final class FullscreenProgressSecondaryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FullscreenProgressSecondaryViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenProgressSecondaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a parent, and the false flag means
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenProgressSecondaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params, and the
    // explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fullscreen_progress_secondary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenProgressSecondaryViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FullscreenProgressSecondaryViewBinding((FrameLayout) rootView);
  }
}
