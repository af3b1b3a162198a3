/*
 * Inflates the channel_feed_empty_content_layout views straight into a required parent and binds
 * the parent itself. As a result, the binding's root is the caller's container rather than a view
 * of its own. bind then finds the action button, description text and icon anywhere beneath that
 * root. Unlike the frame-rooted bindings, there is no overload without a parent and no attach
 * flag.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ChannelFeedEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedTextView actionButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  private ChannelFeedEmptyContentLayoutBinding(@NonNull View rootView,
      @NonNull RoundedTextView actionButton, @NonNull MaterialTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. The
    // returned view is ignored.
    inflater.inflate(R.layout.channel_feed_empty_content_layout, parent);
    // findViewById searches all of parent, including any children it held before this call. The
    // first match for each ID is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ChannelFeedEmptyContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // Lookups run as action button, description, icon, and the first absent one ends the block
    // with its ID in id.
    missingId: {
      id = R.id.actionButton;
      RoundedTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so any view type is accepted here.
      return new ChannelFeedEmptyContentLayoutBinding(rootView, actionButton, descriptionTextView,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
