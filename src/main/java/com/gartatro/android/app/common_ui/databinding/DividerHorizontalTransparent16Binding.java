/*
 * Wraps the divider_horizontal_transparent_16 layout, a lone View with no children bound by id, so
 * only the root is stored. Both inflate overloads hand their view to bind, which checks for null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerHorizontalTransparent16Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalTransparent16Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalTransparent16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalTransparent16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the new view instead of the parent, whose role is only
    // to give layout params. Attaching happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_horizontal_transparent_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalTransparent16Binding bind(@NonNull View rootView) {
    // bind rejects a null root directly, with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalTransparent16Binding(rootView);
  }
}
