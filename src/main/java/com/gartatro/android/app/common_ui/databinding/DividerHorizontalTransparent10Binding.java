/*
 * Wraps the divider_horizontal_transparent_10 layout, a single View with no children bound by id,
 * so the binding holds only the root. Both inflate overloads pass their result to bind, which
 * rejects null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalTransparent10Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalTransparent10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalTransparent10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalTransparent10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back this view rather than the parent, whose only role is to supply
    // layout params. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_transparent_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalTransparent10Binding bind(@NonNull View rootView) {
    // A null root passed straight to bind fails here, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalTransparent10Binding(rootView);
  }
}
