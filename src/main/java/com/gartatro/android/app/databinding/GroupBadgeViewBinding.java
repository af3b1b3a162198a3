/*
 * Binds the group_badge_view layout, which consists of one AppCompatImageView serving both as the
 * root and as the groupBadge field.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class GroupBadgeViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView groupBadge;

  private GroupBadgeViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView groupBadge) {
    this.rootView = rootView;
    this.groupBadge = groupBadge;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; it also lends the root its layout
    // parameters during inflation.
    View root = inflater.inflate(R.layout.group_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBadgeViewBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so there is no not-found path: the only failures are this null
    // check and a ClassCastException if the root is not an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView groupBadge = (AppCompatImageView) rootView;

    return new GroupBadgeViewBinding((AppCompatImageView) rootView, groupBadge);
  }
}
