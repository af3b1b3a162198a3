/*
 * Binds the divider_no_space layout the same way: its root view is the divider, so sectionDivider
 * and getRoot refer to one object and bind does no child lookup.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class DividerNoSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionDivider;

  private DividerNoSpaceBinding(@NonNull View rootView, @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerNoSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerNoSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_no_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerNoSpaceBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView; with
    // no lookups, nothing else would fail before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so any View class is accepted as the root, unlike bindings that cast
    // their root to a specific layout class.
    View sectionDivider = rootView;

    return new DividerNoSpaceBinding(rootView, sectionDivider);
  }
}
