/*
 * Wraps R.layout.action_unblock, a layout made of one RoundedTextView with no child ids to bind,
 * and returns that view from getRoot. The inflate overloads inflate the layout detached, attach it
 * by hand if asked, and pass the root to bind.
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

public final class ActionUnblockBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ActionUnblockBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionUnblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionUnblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.action_unblock, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionUnblockBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", even though the parameter is
    // annotated.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RoundedTextView makes this cast throw a ClassCastException.
    return new ActionUnblockBinding((RoundedTextView) rootView);
  }
}
