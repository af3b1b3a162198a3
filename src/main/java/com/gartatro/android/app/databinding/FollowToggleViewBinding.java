/*
 * Binds the follow_toggle_view layout, a LinearLayout with a followStatus text view and a
 * progressView. inflate builds the tree unattached, adds it to parent on request, and passes the
 * root to bind. bind checks followStatus before progressView, throws for the first one absent, and
 * then casts the root. getRoot and the public root field return the same LinearLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class FollowToggleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView followStatus;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LinearLayout root;

  private FollowToggleViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView followStatus, @NonNull ProgressBar progressView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.followStatus = followStatus;
    this.progressView = progressView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.follow_toggle_view, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowToggleViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.followStatus;
      MaterialTextView followStatus = rootView.findViewById(id);
      if (followStatus == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new FollowToggleViewBinding((LinearLayout) rootView, followStatus, progressView, root);
    }
    // If followStatus is found but progressView is not, id is progressView's ID and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
