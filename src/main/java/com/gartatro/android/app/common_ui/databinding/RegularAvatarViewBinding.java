/*
 * Wraps the regular_avatar_view layout, whose root is a lone AppCompatImageView. The root doubles
 * as channelImageView, so bind only checks for null and casts instead of searching by id.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class RegularAvatarViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView channelImageView;

  private RegularAvatarViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView channelImageView) {
    this.rootView = rootView;
    this.channelImageView = channelImageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regular_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularAvatarViewBinding bind(@NonNull View rootView) {
    // Apart from the cast, this is the only failure path, giving a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another view class throws ClassCastException here.
    AppCompatImageView channelImageView = (AppCompatImageView) rootView;

    return new RegularAvatarViewBinding((AppCompatImageView) rootView, channelImageView);
  }
}
