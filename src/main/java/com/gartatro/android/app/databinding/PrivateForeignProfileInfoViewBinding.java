/*
 * Binds the private foreign profile info layout, whose root is a ConstraintLayout, to typed
 * references for its action panel and forbidden-content view. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind fails fast if any required child is absent.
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

public final class PrivateForeignProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel actionsPanel;

  @NonNull
  public final GenericEmptyView contentForbiddenView;

  /**
   * Only bind calls this, and it does so after every argument has been found in the hierarchy.
   */
  private PrivateForeignProfileInfoViewBinding(@NonNull ConstraintLayout rootView,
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
  public static PrivateForeignProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateForeignProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.private_foreign_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateForeignProfileInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrivateForeignProfileInfoViewBinding((ConstraintLayout) rootView, actionsPanel,
          contentForbiddenView);
    }
    // Reached only through break, with id still holding the first lookup that returned null. If
    // both children are missing, the message names actions_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
