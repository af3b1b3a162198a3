/*
 * Binds the follow_toggle_button layout, a LinearLayout holding followStatusButton and
 * progressView. inflate inflates the layout unattached, optionally adds it to parent, then calls
 * bind. bind requires both children and reports the first one missing by its resource name.
 * getRoot and the public root field return the same LinearLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class FollowToggleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton followStatusButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout root;

  private FollowToggleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton followStatusButton, @NonNull ProgressBar progressView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.followStatusButton = followStatusButton;
    this.progressView = progressView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.follow_toggle_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowToggleButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.followStatusButton;
      AppCompatButton followStatusButton = rootView.findViewById(id);
      if (followStatusButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new FollowToggleButtonBinding((LinearLayout) rootView, followStatusButton,
          progressView, root);
    }
    // Lookups stop at the first null, so when both children are absent only followStatusButton's
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
