/*
 * Wraps R.layout.action_follow_add, whose root view is a RoundedTextView and has no child fields
 * to bind. getRoot is the only access to that view. The inflate overloads inflate the layout
 * detached, attach it by hand when asked, and pass the root to bind.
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

public final class ActionFollowAddBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ActionFollowAddBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFollowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFollowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.action_follow_add, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFollowAddBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView", despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundedTextView causes a ClassCastException.
    return new ActionFollowAddBinding((RoundedTextView) rootView);
  }
}
