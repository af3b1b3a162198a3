/*
 * Binds a layout whose root is a MapStaticView and exposes it twice, as the root and as
 * mapStaticView, so both names refer to the same view. inflate builds the tree, and bind checks
 * for null and casts without any id lookup.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.map.map_static_view.MapStaticView;

public final class FeedLocationItemBinding implements ViewBinding {
  @NonNull
  private final MapStaticView rootView;

  @NonNull
  public final MapStaticView mapStaticView;

  private FeedLocationItemBinding(@NonNull MapStaticView rootView,
      @NonNull MapStaticView mapStaticView) {
    this.rootView = rootView;
    this.mapStaticView = mapStaticView;
  }

  @Override
  @NonNull
  public MapStaticView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the map view itself comes back
    // rather than parent.
    View root = inflater.inflate(R.layout.feed_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLocationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MapStaticView throws ClassCastException here.
    MapStaticView mapStaticView = (MapStaticView) rootView;

    return new FeedLocationItemBinding((MapStaticView) rootView, mapStaticView);
  }
}
