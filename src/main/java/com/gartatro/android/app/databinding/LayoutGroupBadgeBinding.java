/*
 * Wraps the layout_group_badge layout, exposing nothing but its
 * RoundedFixedAspectRatioRelativeLayout root through getRoot. bind has no children to look up, so
 * it only checks for null and casts.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class LayoutGroupBadgeBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  private LayoutGroupBadgeBinding(@NonNull RoundedFixedAspectRatioRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_group_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundedFixedAspectRatioRelativeLayout fails here with
    // ClassCastException.
    return new LayoutGroupBadgeBinding((RoundedFixedAspectRatioRelativeLayout) rootView);
  }
}
