/*
 * Inflates the hotspots carousel item of the floating panel, whose root is itself the hotspots
 * list. bind does no child lookups. It casts the root and stores that same view in both the
 * private root and hotspotsList, so getRoot and hotspotsList return the same RecyclerView.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class FloatingPanelCarouselHotspotsItemViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView hotspotsList;

  private FloatingPanelCarouselHotspotsItemViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView hotspotsList) {
    this.rootView = rootView;
    this.hotspotsList = hotspotsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelCarouselHotspotsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelCarouselHotspotsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_panel_carousel_hotspots_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelCarouselHotspotsItemViewBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no child ids to look up. A null root throws
    // with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException. The cast result becomes
    // hotspotsList, so that field and getRoot refer to one object.
    RecyclerView rootView_ = (RecyclerView) rootView;

    return new FloatingPanelCarouselHotspotsItemViewBinding((RecyclerView) rootView,
         rootView_);
  }
}
