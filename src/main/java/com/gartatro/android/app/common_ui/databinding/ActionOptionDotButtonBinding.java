/*
 * Binds the action_option_dot_button layout, which has no child views looked up by id, so the
 * binding holds only the root FrameLayout. The inflate overloads inflate the layout detached,
 * attach it to the parent when asked, and finish in bind.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class ActionOptionDotButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActionOptionDotButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionOptionDotButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionOptionDotButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the root take the parent's layout params. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.action_option_dot_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionOptionDotButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null view. The cast below then
    // requires the root to be a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionOptionDotButtonBinding((FrameLayout) rootView);
  }
}
