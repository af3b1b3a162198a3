/*
 * Binds the map_drawer layout: a RelativeLayout root holding an included header and a
 * MapContentLayout. The header is bound by passing the header view to MapDrawerHeaderBinding.bind,
 * so this binding nests the header's own fields rather than copying them. The root is exposed both
 * as getRoot() and as mapDrawer.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.mapcontent.MapContentLayout;

public final class MapDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapDrawerHeaderBinding header;

  @NonNull
  public final MapContentLayout mapContent;

  @NonNull
  public final RelativeLayout mapDrawer;

  private MapDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull MapDrawerHeaderBinding header, @NonNull MapContentLayout mapContent,
      @NonNull RelativeLayout mapDrawer) {
    this.rootView = rootView;
    this.header = header;
    this.mapContent = mapContent;
    this.mapDrawer = mapDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before map_content is searched and throws its own exception for any
      // missing header child. A broken header is therefore reported ahead of a missing
      // map_content, and the message names the header's child ID, not R.id.header.
      MapDrawerHeaderBinding binding_header = MapDrawerHeaderBinding.bind(header);

      id = R.id.map_content;
      MapContentLayout mapContent = rootView.findViewById(id);
      if (mapContent == null) {
        break missingId;
      }

      // This cast comes after both lookups. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout mapDrawer = (RelativeLayout) rootView;

      return new MapDrawerBinding((RelativeLayout) rootView, binding_header, mapContent, mapDrawer
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
