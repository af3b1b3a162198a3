/*
 * Wraps the divider_horizontal_dark500_margin16_dark400bg layout. The binding holds only its
 * FrameLayout root, because no child is bound by id. Both inflate overloads lead to bind, which
 * checks for null and casts the root to FrameLayout.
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

public final class DividerHorizontalDark500Margin16Dark400bgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DividerHorizontalDark500Margin16Dark400bgBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Dark400bgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Dark400bgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated FrameLayout, not the parent. A supplied parent only
    // gives layout params. The addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_dark500_margin16_dark400bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Dark400bgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout, for instance if it
    // becomes a plain View.
    return new DividerHorizontalDark500Margin16Dark400bgBinding((FrameLayout) rootView);
  }
}
