/*
 * Wraps the divider_horizontal_transparent_210 layout. The binding keeps only its single View
 * root, since no child is bound by id. Both inflate overloads finish in bind, which only rejects
 * null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalTransparent210Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalTransparent210Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalTransparent210Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalTransparent210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the divider rather than the parent, and any parent only
    // contributes layout params. When attachToParent is true, addView attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_transparent_210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalTransparent210Binding bind(@NonNull View rootView) {
    // A direct bind call with null stops here; the exception message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalTransparent210Binding(rootView);
  }
}
