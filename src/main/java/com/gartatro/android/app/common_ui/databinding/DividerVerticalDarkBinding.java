/*
 * Wraps the divider_vertical_dark layout, a lone View root with no children bound by id. The
 * inflate overloads pass the inflated view to bind, which only checks it for null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class DividerVerticalDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerVerticalDarkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerVerticalDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerVerticalDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this view, not the parent, which only lends layout params.
    // Attaching is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_vertical_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerVerticalDarkBinding bind(@NonNull View rootView) {
    // A null root handed straight to bind ends here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerVerticalDarkBinding(rootView);
  }
}
