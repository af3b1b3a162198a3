/*
 * Wraps the map_content_moments_collapsed layout and exposes nothing but its LinearLayout root,
 * since no child views are referenced. inflate follows the same path as the other bindings: it
 * inflates, optionally adds the root to the parent, then calls bind.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class MapContentMomentsCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MapContentMomentsCollapsedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContentMomentsCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapContentMomentsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_content_moments_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapContentMomentsCollapsedBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Otherwise the only requirement is that the
    // root be a LinearLayout, which the cast below checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MapContentMomentsCollapsedBinding((LinearLayout) rootView);
  }
}
