/*
 * Inflates or wraps the map_content_section_header_item_view layout, binding an options button and
 * a title text under a ConstraintLayout root. bind looks up section_options_btn before
 * section_title and throws on the first that is absent, naming it. A returned binding therefore
 * always has both fields set.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatro.android.app.common_ui.R;

public final class MapContentSectionHeaderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton sectionOptionsBtn;

  @NonNull
  public final TextView sectionTitle;

  private MapContentSectionHeaderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton sectionOptionsBtn, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionOptionsBtn = sectionOptionsBtn;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContentSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapContentSectionHeaderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; attaching below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_content_section_header_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapContentSectionHeaderItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id at the ID that failed: if only section_title is missing, the button
    // lookup succeeds, id is then R.id.section_title, and the message names that entry.
    missingId: {
      id = R.id.section_options_btn;
      MaterialButton sectionOptionsBtn = rootView.findViewById(id);
      if (sectionOptionsBtn == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MapContentSectionHeaderItemViewBinding((ConstraintLayout) rootView,
          sectionOptionsBtn, sectionTitle);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
