/*
 * Wraps the logo_to layout in the same shape as the logo_from binding: a single AppCompatImageView
 * root that is also exposed as loginLogoView, so getRoot and the field return one object.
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

public final class LogoToBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView loginLogoView;

  private LogoToBinding(@NonNull AppCompatImageView rootView,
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
  public static LogoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that the returned view is the ImageView root, which bind casts;
    // attachment, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.logo_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoToBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole lookup, so a root of another type fails here with
    // ClassCastException.
    AppCompatImageView loginLogoView = (AppCompatImageView) rootView;

    return new LogoToBinding((AppCompatImageView) rootView, loginLogoView);
  }
}
