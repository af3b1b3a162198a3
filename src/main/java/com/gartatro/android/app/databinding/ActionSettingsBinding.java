/*
 * Wraps R.layout.action_settings, whose root is a lone RoundedTextView with no child ids to bind,
 * and exposes that view through getRoot. Each inflate overload inflates the layout detached,
 * optionally attaches it by hand, and then calls bind on the root.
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

public final class ActionSettingsBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ActionSettingsBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the call returns this layout's root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.action_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSettingsBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root with the message "rootView" despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a RoundedTextView, this cast throws a ClassCastException.
    return new ActionSettingsBinding((RoundedTextView) rootView);
  }
}
