/*
 * Wraps the hotspot search item layout and keeps typed references to its picture, picture wrapper,
 * state indicator and title views. Both inflate methods end in bind, which looks each child up by
 * id once so callers read the public fields instead of searching the view tree, and which fails at
 * once, naming the missing view, if the layout lacks one.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class MapSearchHotspotItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final EmojiTextView picture;

  @NonNull
  public final FrameLayout pictureWrapper;

  @NonNull
  public final AppCompatImageView stateIndicator;

  @NonNull
  public final MaterialTextView title;

  private MapSearchHotspotItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull EmojiTextView picture, @NonNull FrameLayout pictureWrapper,
      @NonNull AppCompatImageView stateIndicator, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureWrapper = pictureWrapper;
    this.stateIndicator = stateIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchHotspotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchHotspotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.map_search_hotspot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchHotspotItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the first missing view's id,
      // checked in the order picture, picture_wrapper, state_indicator, title.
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

      // Casting throws ClassCastException if the root is not a RoundedConstraintLayout.
      return new MapSearchHotspotItemViewBinding((RoundedConstraintLayout) rootView, picture,
          pictureWrapper, stateIndicator, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
