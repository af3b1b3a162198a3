/*
 * Binds the profile map layout, a RoundedRelativeLayout root holding a cover ripple view and a
 * static map view. It can be inflated on its own or bound from an existing view, as the
 * map-and-story binding does for its nested map container.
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
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;

public final class ProfileMapViewBinding implements ViewBinding {
  @NonNull
  private final RoundedRelativeLayout rootView;

  /**
   * Plain View type; bind only checks that it exists.
   */
  @NonNull
  public final View coverRipple;

  @NonNull
  public final MapStaticView mapViewLayout;

  private ProfileMapViewBinding(@NonNull RoundedRelativeLayout rootView,
      @NonNull View coverRipple, @NonNull MapStaticView mapViewLayout) {
    this.rootView = rootView;
    this.coverRipple = coverRipple;
    this.mapViewLayout = mapViewLayout;
  }

  @Override
  @NonNull
  public RoundedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMapViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cover_ripple;
      View coverRipple = rootView.findViewById(id);
      if (coverRipple == null) {
        break missingId;
      }

      id = R.id.map_view_layout;
      MapStaticView mapViewLayout = rootView.findViewById(id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // Because of the root cast, the view passed to bind must be a RoundedRelativeLayout,
      // including the nested container from the map-and-story binding.
      return new ProfileMapViewBinding((RoundedRelativeLayout) rootView, coverRipple,
          mapViewLayout);
    }
    // id is cover_ripple if that lookup failed, otherwise map_view_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
