/*
 * Holds only the root of the bottom_tab_placeholder layout and looks up no child views, so binding
 * cannot fail on a missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class BottomTabPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomTabPlaceholderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout's own root comes back; it is added to parent
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabPlaceholderBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, this explicit null test is the only check, and it throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomTabPlaceholderBinding(rootView);
  }
}
