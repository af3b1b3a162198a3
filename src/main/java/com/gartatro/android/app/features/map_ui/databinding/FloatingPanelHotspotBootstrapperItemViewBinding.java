/*
 * Inflates the hotspot bootstrapper item of the floating panel and keeps typed references to its
 * container, picture and title views under a CardView root. Both inflate overloads delegate to
 * bind. bind finds the three children by id in order and either returns the binding or throws,
 * naming the first id that matched nothing.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class FloatingPanelHotspotBootstrapperItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView picture;

  /**
   * title is typed as ImageView, so bind accepts only an image view under the title id. A text
   * view with that id would fail the cast.
   */
  @NonNull
  public final ImageView title;

  private FloatingPanelHotspotBootstrapperItemViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView picture, @NonNull ImageView title) {
    this.rootView = rootView;
    this.container = container;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelHotspotBootstrapperItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelHotspotBootstrapperItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand below so that bind
    // receives the inflated root and not the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.floating_panel_hotspot_bootstrapper_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelHotspotBootstrapperItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set right before each lookup, so the break leaves it at the first id that returned
    // null. For example, if the container is found but the picture is missing, R.id.picture is
    // reported, even when the title is missing too.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All three children were found by this point. The cast requires the layout's root to be a
      // CardView.
      return new FloatingPanelHotspotBootstrapperItemViewBinding((CardView) rootView, container,
          picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
