/*
 * Wraps R.layout.action_follow_request_cancel, a layout whose root is a single RoundedTextView and
 * which has no child ids to bind. getRoot returns that view. Both inflate overloads inflate the
 * layout detached, optionally attach it by hand, and then call bind on the root.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ActionFollowRequestCancelBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ActionFollowRequestCancelBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFollowRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFollowRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.action_follow_request_cancel, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFollowRequestCancelBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", even though the parameter is
    // annotated.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException when the root is some other view type.
    return new ActionFollowRequestCancelBinding((RoundedTextView) rootView);
  }
}
