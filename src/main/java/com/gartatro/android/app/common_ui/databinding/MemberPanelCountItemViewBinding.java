/*
 * Inflates or wraps the member_panel_count_item_view layout, binding its text child under a
 * RoundedConstraintLayout root; bind throws an exception naming the text ID if that child is
 * absent.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class MemberPanelCountItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final MaterialTextView text;

  private MemberPanelCountItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPanelCountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPanelCountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.member_panel_count_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPanelCountItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break carries R.id.text to the message below.
    missingId: {
      id = R.id.text;
      MaterialTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundedConstraintLayout.
      return new MemberPanelCountItemViewBinding((RoundedConstraintLayout) rootView, text);
    }
    // Resolves the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
