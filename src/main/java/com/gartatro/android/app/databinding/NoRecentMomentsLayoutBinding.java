/*
 * Binds the no_recent_moments_layout, a ConstraintLayout holding a RoundedTextView action button,
 * a MaterialTextView description and an AppCompatImageView icon. It exposes each as a public
 * field. inflate creates the tree and hands it to bind. bind finds the three children in a fixed
 * order and builds the binding only when none is missing.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class NoRecentMomentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView actionButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView iconImageView;

  private NoRecentMomentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView actionButton, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecentMomentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecentMomentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.no_recent_moments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecentMomentsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is action_button, description, icon_image_view. For example, if description is
      // missing, id is R.id.description when the block is left, and the icon is never searched.
      id = R.id.action_button;
      RoundedTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new NoRecentMomentsLayoutBinding((ConstraintLayout) rootView, actionButton, description,
          iconImageView);
    }
    // The resource name of the stored id makes the message point at the one view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
