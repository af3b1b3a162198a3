/*
 * Inflates or wraps the map_static_view layout, which is a single AppCompatImageView exposed both
 * as the root and as image, so bind needs no lookups.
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

public final class MapStaticViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  private MapStaticViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStaticViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.map_static_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStaticViewBinding bind(@NonNull View rootView) {
    // Guards against null, since the cast alone would accept it and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if the view is not an
    // AppCompatImageView.
    AppCompatImageView image = (AppCompatImageView) rootView;

    return new MapStaticViewBinding((AppCompatImageView) rootView, image);
  }
}
