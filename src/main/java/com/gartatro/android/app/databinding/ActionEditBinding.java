/*
 * Wraps the single view in R.layout.action_edit, which is itself the root, so the binding has no
 * child fields and only exposes it through getRoot. The inflate overloads inflate the layout
 * without attaching, attach it by hand if asked, then call bind.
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

public final class ActionEditBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ActionEditBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the call returns this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.action_edit, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionEditBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is annotated, so a null root fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a RoundedTextView.
    return new ActionEditBinding((RoundedTextView) rootView);
  }
}
