/*
 * Inflates the hotspot item of the floating panel: a CardView root holding a container,
 * background, picture with its wrapper, state indicator, clear-selection icon and title. bind
 * resolves the seven children by id in a fixed order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first id that matched no view. Both inflate
 * overloads finish by calling bind on the inflated root.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;

public final class FloatingPanelHotspotItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView hotspotClearSelection;

  /**
   * itemBg is typed as a plain View, so any view class under that id satisfies bind.
   */
  @NonNull
  public final View itemBg;

  /**
   * picture is an EmojiTextView, so the picture id must name that text view class; an image view
   * there would fail the cast in bind.
   */
  @NonNull
  public final EmojiTextView picture;

  @NonNull
  public final FrameLayout pictureWrapper;

  @NonNull
  public final AppCompatImageView stateIndicator;

  @NonNull
  public final MaterialTextView title;

  private FloatingPanelHotspotItemViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView hotspotClearSelection, @NonNull View itemBg,
      @NonNull EmojiTextView picture, @NonNull FrameLayout pictureWrapper,
      @NonNull AppCompatImageView stateIndicator, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.hotspotClearSelection = hotspotClearSelection;
    this.itemBg = itemBg;
    this.picture = picture;
    this.pictureWrapper = pictureWrapper;
    this.stateIndicator = stateIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelHotspotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelHotspotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root instead of the parent, which bind relies
    // on. The parent is used only for layout params, and a true attachToParent needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.floating_panel_hotspot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelHotspotItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The seven checks run top to bottom and stop at the first null. If both picture and title
    // were missing, only R.id.picture would appear in the message, because id is assigned before
    // each lookup.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hotspot_clear_selection;
      AppCompatImageView hotspotClearSelection = rootView.findViewById(id);
      if (hotspotClearSelection == null) {
        break missingId;
      }

      id = R.id.item_bg;
      View itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.picture;
      EmojiTextView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_wrapper;
      FrameLayout pictureWrapper = rootView.findViewById(id);
      if (pictureWrapper == null) {
        break missingId;
      }

      id = R.id.state_indicator;
      AppCompatImageView stateIndicator = rootView.findViewById(id);
      if (stateIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a CardView, or the cast throws
      // ClassCastException.
      return new FloatingPanelHotspotItemViewBinding((CardView) rootView, container,
          hotspotClearSelection, itemBg, picture, pictureWrapper, stateIndicator, title);
    }
    // Only a break reaches this point. The message uses the resource name of id, which is still
    // the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
