/*
 * Binds floating_panel_active_channel_bootstrapper_item_view through its ConstraintLayout root
 * only. No child is looked up by ID, so bind just checks the view for null and casts it, and the
 * binding gives access to nothing but getRoot.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class FloatingPanelActiveChannelBootstrapperItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FloatingPanelActiveChannelBootstrapperItemViewBinding(
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingPanelActiveChannelBootstrapperItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingPanelActiveChannelBootstrapperItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_panel_active_channel_bootstrapper_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingPanelActiveChannelBootstrapperItemViewBinding bind(@NonNull View rootView) {
    // Reports a null argument by parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new FloatingPanelActiveChannelBootstrapperItemViewBinding((ConstraintLayout) rootView);
  }
}
