/*
 * Inflates or wraps the layout_new_feature_popup layout and holds its icon view and three text
 * views as typed fields under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up the four children in a fixed order. It stops at the first one missing and throws an
 * exception that names it, so a returned binding always has every field set.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class LayoutNewFeaturePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View newFeatureIcon;

  @NonNull
  public final MaterialTextView popupDescription;

  @NonNull
  public final MaterialTextView popupDescriptionTitle;

  @NonNull
  public final MaterialTextView popupTitle;

  private LayoutNewFeaturePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newFeatureIcon, @NonNull MaterialTextView popupDescription,
      @NonNull MaterialTextView popupDescriptionTitle, @NonNull MaterialTextView popupTitle) {
    this.rootView = rootView;
    this.newFeatureIcon = newFeatureIcon;
    this.popupDescription = popupDescription;
    this.popupDescriptionTitle = popupDescriptionTitle;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFeaturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFeaturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_feature_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFeaturePopupBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls through to the throw, with id left at the last ID
    // tried. For example, if popup_description_title is absent, the icon and description lookups
    // succeed, id becomes R.id.popup_description_title, that lookup returns null, and the message
    // names that entry; popup_title is never checked.
    missingId: {
      id = R.id.new_feature_icon;
      View newFeatureIcon = rootView.findViewById(id);
      if (newFeatureIcon == null) {
        break missingId;
      }

      id = R.id.popup_description;
      MaterialTextView popupDescription = rootView.findViewById(id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popup_description_title;
      MaterialTextView popupDescriptionTitle = rootView.findViewById(id);
      if (popupDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.popup_title;
      MaterialTextView popupTitle = rootView.findViewById(id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutNewFeaturePopupBinding((ConstraintLayout) rootView, newFeatureIcon,
          popupDescription, popupDescriptionTitle, popupTitle);
    }
    // Resolves the missing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
