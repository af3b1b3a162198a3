/*
 * Wraps the divider_default layout, a single View with no children. The same view is exposed both
 * as the root and as the public sectionDivider field. inflate leads to bind, which only checks for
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

public final class DividerDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionDivider;

  private DividerDefaultBinding(@NonNull View rootView, @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_default, parent, false);
    // The root was inflated unattached so that inflate returns it. Attaching here needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done: the root itself is used, so both fields refer to one view and a
    // change made through either shows in the other.
    View sectionDivider = rootView;

    return new DividerDefaultBinding(rootView, sectionDivider);
  }
}
