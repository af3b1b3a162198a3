/*
 * Inflates the floating panel's active channels carousel item and keeps typed references to its
 * list and two text views. The inflate overloads build the view tree and hand the root to bind.
 * bind checks the three ids in order and either returns a complete binding or throws with the
 * first id it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;

public final class FloatingPanelActiveChannelsCarouselItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeChannelsList;

  @NonNull
  public final MaterialTextView seeAll;

  @NonNull
  public final MaterialTextView title;

  private FloatingPanelActiveChannelsCarouselItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeChannelsList, @NonNull MaterialTextView seeAll,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.activeChannelsList = activeChannelsList;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelActiveChannelsCarouselItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelActiveChannelsCarouselItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent, so bind always receives the inflated
    // root. The parent is used only for layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.floating_panel_active_channels_carousel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelActiveChannelsCarouselItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before every lookup. For example, if activeChannelsList and seeAll are found
    // but title is not, the break leaves id at R.id.title, and that id is named in the exception.
    missingId: {
      id = R.id.active_channels_list;
      RecyclerView activeChannelsList = rootView.findViewById(id);
      if (activeChannelsList == null) {
        break missingId;
      }

      id = R.id.see_all;
      MaterialTextView seeAll = rootView.findViewById(id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after all three lookups have succeeded.
      return new FloatingPanelActiveChannelsCarouselItemViewBinding((ConstraintLayout) rootView,
          activeChannelsList, seeAll, title);
    }
    // Only a break reaches this point. The resource name is built from the last id assigned in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
