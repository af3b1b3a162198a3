/*
 * Wraps the divider_horizontal_dark500_margin16 layout, whose single View root is all the binding
 * holds. The inflate overloads inflate it and pass the root to bind, which only checks for null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalDark500Margin16Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalDark500Margin16Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this view instead of the parent, which would only
    // supply layout params. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.divider_horizontal_dark500_margin16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalDark500Margin16Binding bind(@NonNull View rootView) {
    // Direct calls to bind with null fail here with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalDark500Margin16Binding(rootView);
  }
}
