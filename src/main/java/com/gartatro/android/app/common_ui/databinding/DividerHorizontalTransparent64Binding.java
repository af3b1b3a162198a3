/*
 * Wraps the divider_horizontal_transparent_64 layout, a single View root with nothing bound by id,
 * so the binding stores only that root. The inflate overloads inflate it and pass it to bind,
 * which checks for null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalTransparent64Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalTransparent64Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalTransparent64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalTransparent64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this view instead of the parent, which supplies only layout
    // params. The addView call does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_transparent_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalTransparent64Binding bind(@NonNull View rootView) {
    // Guards direct callers: a null root fails here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalTransparent64Binding(rootView);
  }
}
