/*
 * Wraps the root of the map_fragment_container_activity layout and exposes no children, so binding
 * needs only a non-null root of any View class.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class MapFragmentContainerActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MapFragmentContainerActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.map_fragment_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentContainerActivityBinding bind(@NonNull View rootView) {
    // This is the only test bind makes; no lookup or cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MapFragmentContainerActivityBinding(rootView);
  }
}
