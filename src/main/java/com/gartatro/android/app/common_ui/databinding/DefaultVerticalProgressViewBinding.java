/*
 * Wraps the default_vertical_progress_view layout, whose FrameLayout root is the only view the
 * binding keeps. The inflate overloads build the view and pass it to bind, which rejects a null
 * root and casts it.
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

public final class DefaultVerticalProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DefaultVerticalProgressViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultVerticalProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultVerticalProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, not the parent. The parent,
    // when present, lends its layout params, and addView attaches the root only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.default_vertical_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultVerticalProgressViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the root is some other view type.
    return new DefaultVerticalProgressViewBinding((FrameLayout) rootView);
  }
}
