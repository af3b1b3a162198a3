/*
 * Gives typed access to a layout that is a single GifImageView. The inflate overloads inflate the
 * layout, optionally attach it, and pass it to bind. bind casts that one view and stores it twice,
 * as the root and as bufferView. Calling inflate without a parent returns a detached view.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.gifview.GifImageView;
import com.gartatro.video_player.R;

public final class LayoutDefaultVideoBufferProgressBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  @NonNull
  public final GifImageView bufferView;

  private LayoutDefaultVideoBufferProgressBinding(@NonNull GifImageView rootView,
      @NonNull GifImageView bufferView) {
    this.rootView = rootView;
    this.bufferView = bufferView;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultVideoBufferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultVideoBufferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it. Attach is false, so adding the view
    // is left to the explicit check below.
    View root = inflater.inflate(R.layout.layout_default_video_buffer_progress, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultVideoBufferProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the buffer view is the root. A root of another type throws
    // ClassCastException.
    GifImageView bufferView = (GifImageView) rootView;

    return new LayoutDefaultVideoBufferProgressBinding((GifImageView) rootView, bufferView);
  }
}
