/*
 * Binds the generic empty-content layout, which is inflated straight into a parent supplied by the
 * caller instead of having a root of its own. inflate attaches the layout's views to parent and
 * then binds against parent, so parent becomes the binding's root. bind looks up three child views
 * in turn and throws on the first one missing, naming its resource.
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

import java.util.Objects;

public final class GenericEmptyContentLayoutBinding implements ViewBinding {
  /**
   * Holds the parent used by inflate, or whatever view bind was given, rather than a view made
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedTextView actionButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  private GenericEmptyContentLayoutBinding(@NonNull View rootView,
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
  public static GenericEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the views are only reachable through the
    // parent that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so the
    // lookups in bind run over parent's whole subtree.
    inflater.inflate(R.layout.generic_empty_content_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GenericEmptyContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if actionButton is found but descriptionTextView is not, the break leaves id at
    // R.id.descriptionTextView and iconImageView is never looked up.
    missingId: {
      id = R.id.actionButton;
      RoundedTextView actionButton = (RoundedTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = (MaterialTextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      return new GenericEmptyContentLayoutBinding(rootView, actionButton, descriptionTextView,
          iconImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
