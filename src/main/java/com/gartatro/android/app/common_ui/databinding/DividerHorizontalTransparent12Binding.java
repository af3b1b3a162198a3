/*
 * Wraps the divider_horizontal_transparent_12 layout. Its one View root is all the binding keeps,
 * since nothing is looked up by id. The inflate overloads route through bind, which only rejects a
 * null root.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalTransparent12Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalTransparent12Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalTransparent12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalTransparent12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the divider itself rather than the parent. A given parent
    // supplies layout params, and attachToParent true then requires that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.divider_horizontal_transparent_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalTransparent12Binding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView when bind is handed null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalTransparent12Binding(rootView);
  }
}
