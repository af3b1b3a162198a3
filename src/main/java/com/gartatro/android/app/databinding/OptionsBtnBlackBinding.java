/*
 * Binds a layout that consists of a single RoundedImageView. bind casts the root and stores that
 * same object as both rootView and optionBtn, so the binding gives typed access without any
 * lookups. A root of any other type throws ClassCastException.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class OptionsBtnBlackBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView optionBtn;

  private OptionsBtnBlackBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView optionBtn) {
    this.rootView = rootView;
    this.optionBtn = optionBtn;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBtnBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBtnBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated view, not the parent, is returned, and the parent only
    // supplies layout params. The view is added to the parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.options_btn_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBtnBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView optionBtn = (RoundedImageView) rootView;

    return new OptionsBtnBlackBinding((RoundedImageView) rootView, optionBtn);
  }
}
