/*
 * Wraps an inflated blocked_foreign_profile_info_view layout and gives typed access to its
 * ConstraintLayout root, a ChannelActionPanel and a GenericEmptyView. Both inflate overloads pass
 * the inflated root to bind. bind looks up each child by id and, if one is absent, fails at once
 * with the resource name of the first missing view. Callers then read the public final fields,
 * which stay fixed for the binding's lifetime.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.common_views.empty_view.GenericEmptyView;

public final class BlockedForeignProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel actionsPanel;

  @NonNull
  public final GenericEmptyView contentForbiddenView;

  private BlockedForeignProfileInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelActionPanel actionsPanel, @NonNull GenericEmptyView contentForbiddenView) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.contentForbiddenView = contentForbiddenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedForeignProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedForeignProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root and not the parent, which is what bind needs; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.blocked_foreign_profile_info_view, parent, false);
    // A true flag requires a non-null parent. The one-argument overload passes null together with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedForeignProfileInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actions_panel;
      ChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.content_forbidden_view;
      GenericEmptyView contentForbiddenView = rootView.findViewById(id);
      if (contentForbiddenView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new BlockedForeignProfileInfoViewBinding((ConstraintLayout) rootView, actionsPanel,
          contentForbiddenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
