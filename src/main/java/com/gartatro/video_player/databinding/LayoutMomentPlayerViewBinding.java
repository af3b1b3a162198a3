/*
 * Gives typed access to a layout made of a single ExoPlayer PlayerView. The inflate overloads
 * inflate the layout, optionally add it to a parent, and call bind. bind casts the view and stores
 * it as both the root and playerView. The one-argument overload returns a player view with no
 * parent.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gartatro.video_player.R;

public final class LayoutMomentPlayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private LayoutMomentPlayerViewBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false, so the view is added only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_moment_player_view, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentPlayerViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a PlayerView.
    PlayerView playerView = (PlayerView) rootView;

    return new LayoutMomentPlayerViewBinding((PlayerView) rootView, playerView);
  }
}
