/*
 * Wraps the logo_from layout, whose root is a single AppCompatImageView. The same view is stored
 * as rootView and as loginLogoView, so bind needs no ID lookup and cannot fail with a missing-view
 * error.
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

public final class LogoFromBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView loginLogoView;

  private LogoFromBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView loginLogoView) {
    this.rootView = rootView;
    this.loginLogoView = loginLogoView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logo_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoFromBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail at once with the message rootView, since the
    // NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatImageView throws ClassCastException here.
    AppCompatImageView loginLogoView = (AppCompatImageView) rootView;

    return new LogoFromBinding((AppCompatImageView) rootView, loginLogoView);
  }
}
