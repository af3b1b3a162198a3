/*
 * Inflates the content of the hotspot icon selector and keeps typed references to its content list
 * and pointer selection view. bind looks up those two views by id. floatingPanelContent is not
 * looked up; it is the root cast to ConstraintLayout, so it is the same object getRoot returns. A
 * missing id ends in a NullPointerException naming it.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class HotspotIconSelectorViewContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * Holds the root itself, not a child. Any change made through this field also applies to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout floatingPanelContent;

  @NonNull
  public final RoundedFrameLayout pointerSelection;

  private HotspotIconSelectorViewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ConstraintLayout floatingPanelContent,
      @NonNull RoundedFrameLayout pointerSelection) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.floatingPanelContent = floatingPanelContent;
    this.pointerSelection = pointerSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotspotIconSelectorViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotIconSelectorViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotspot_icon_selector_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotIconSelectorViewContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // This step leaves id unchanged, so if the following pointer lookup fails, the message still
      // names R.id.pointer_selection. A non-ConstraintLayout root throws ClassCastException here,
      // before the pointer lookup.
      ConstraintLayout floatingPanelContent = (ConstraintLayout) rootView;

      id = R.id.pointer_selection;
      RoundedFrameLayout pointerSelection = rootView.findViewById(id);
      if (pointerSelection == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field. Both casts yield the same view,
      // so rootView and floatingPanelContent refer to the same object.
      return new HotspotIconSelectorViewContentBinding((ConstraintLayout) rootView, contentList,
          floatingPanelContent, pointerSelection);
    }
    // Reached only when the content list or pointer lookup returned null. id names the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
