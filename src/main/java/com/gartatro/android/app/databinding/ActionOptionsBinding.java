/*
 * Wraps R.layout.action_options, whose root is a single AppCompatImageView. That one view is
 * exposed both through getRoot and through the optionBtn field. The inflate overloads inflate the
 * layout detached, attach it by hand on request, and pass the root to bind.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ActionOptionsBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This field holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final AppCompatImageView optionBtn;

  private ActionOptionsBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView optionBtn) {
    this.rootView = rootView;
    this.optionBtn = optionBtn;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the image view itself and not the parent.
    View root = inflater.inflate(R.layout.action_options, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionOptionsBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView", even though the parameter is annotated.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here: the root is cast and used as the button. A root of another type
    // throws a ClassCastException.
    AppCompatImageView optionBtn = (AppCompatImageView) rootView;

    return new ActionOptionsBinding((AppCompatImageView) rootView, optionBtn);
  }
}
