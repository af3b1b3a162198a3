/*
 * Binds the follow_toggle_button_colored layout: a ConstraintLayout root with four required
 * children, looked up in the order followStatusButton, followStatusButtonContainer, progressView,
 * root. inflate creates the tree and delegates to bind, which throws on the first child it cannot
 * find. Unlike its siblings, the public root field is a FrameLayout found by its own ID, not the
 * ConstraintLayout that getRoot returns, so the two refer to different views.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class FollowToggleButtonColoredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView followStatusButton;

  @NonNull
  public final FrameLayout followStatusButtonContainer;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Holds the FrameLayout whose ID is root, found by lookup; it is a separate view from the
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final FrameLayout root;

  private FollowToggleButtonColoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView followStatusButton,
      @NonNull FrameLayout followStatusButtonContainer, @NonNull ProgressBar progressView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.followStatusButton = followStatusButton;
    this.followStatusButtonContainer = followStatusButtonContainer;
    this.progressView = progressView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowToggleButtonColoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowToggleButtonColoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.follow_toggle_button_colored, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowToggleButtonColoredBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.followStatusButton;
      RoundedTextView followStatusButton = rootView.findViewById(id);
      if (followStatusButton == null) {
        break missingId;
      }

      id = R.id.followStatusButtonContainer;
      FrameLayout followStatusButtonContainer = rootView.findViewById(id);
      if (followStatusButtonContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Here root is looked up by ID rather than cast from rootView, so a layout lacking a view
      // with this ID fails with the missing-view error even though rootView exists.
      id = R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all four lookups succeed; a root of another
      // type throws ClassCastException.
      return new FollowToggleButtonColoredBinding((ConstraintLayout) rootView, followStatusButton,
          followStatusButtonContainer, progressView, root);
    }
    // id holds whichever of the four IDs was checked last, e.g. progressView if the button and
    // container were found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
