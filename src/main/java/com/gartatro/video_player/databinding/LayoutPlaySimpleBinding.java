/*
 * Gives typed access to a layout whose root is a SimpleMediaControlsView. Each inflate overload
 * inflates the layout, optionally attaches it, and passes it to bind. bind casts the view once and
 * stores it as both the root and play. The one-argument overload returns a detached view.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.video_player.R;
import com.gartatro.video_player.impl.view.mediacontrols.SimpleMediaControlsView;

public final class LayoutPlaySimpleBinding implements ViewBinding {
  @NonNull
  private final SimpleMediaControlsView rootView;

  @NonNull
  public final SimpleMediaControlsView play;

  private LayoutPlaySimpleBinding(@NonNull SimpleMediaControlsView rootView,
      @NonNull SimpleMediaControlsView play) {
    this.rootView = rootView;
    this.play = play;
  }

  @Override
  @NonNull
  public SimpleMediaControlsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attach is false. The flag below decides
    // whether the view is added.
    View root = inflater.inflate(R.layout.layout_play_simple, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySimpleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not act at run time, so the null check is done explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SimpleMediaControlsView makes this cast throw ClassCastException.
    SimpleMediaControlsView play = (SimpleMediaControlsView) rootView;

    return new LayoutPlaySimpleBinding((SimpleMediaControlsView) rootView, play);
  }
}
