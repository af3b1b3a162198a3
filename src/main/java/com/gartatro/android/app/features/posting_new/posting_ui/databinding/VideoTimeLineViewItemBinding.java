/*
 * Binds the video_time_line_view_item layout, a single RoundedImageView that serves as both the
 * root and the tile field. inflate creates it detached and attaches it only when asked, and bind
 * null-checks the root and casts it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class VideoTimeLineViewItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView tile;

  private VideoTimeLineViewItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView tile) {
    this.rootView = rootView;
    this.tile = tile;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTimeLineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.video_time_line_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTimeLineViewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tile and rootView are the same object; a root of any other type fails this cast with
    // ClassCastException.
    RoundedImageView tile = (RoundedImageView) rootView;

    return new VideoTimeLineViewItemBinding((RoundedImageView) rootView, tile);
  }
}
