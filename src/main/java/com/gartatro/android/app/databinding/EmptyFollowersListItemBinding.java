/*
 * Binds a small item layout with a ConstraintLayout root, a MaterialTextView and an untyped view
 * with id icon_bg. inflate inflates the layout and bind checks both children by id, throwing a
 * NullPointerException that names the first one missing. The root is cast to ConstraintLayout
 * without a check.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class EmptyFollowersListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyContentTextView;

  /**
   * Kept as a plain View, so bind checks only that something with id icon_bg exists. Its concrete
   * widget type is not constrained here.
   */
  @NonNull
  public final View iconBg;

  private EmptyFollowersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyContentTextView, @NonNull View iconBg) {
    this.rootView = rootView;
    this.emptyContentTextView = emptyContentTextView;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFollowersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFollowersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that
    // container while returning the root itself. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_followers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFollowersListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids were missing the error would name empty_content_textView.
      id = R.id.empty_content_textView;
      MaterialTextView emptyContentTextView = rootView.findViewById(id);
      if (emptyContentTextView == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      View iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found.
      return new EmptyFollowersListItemBinding((ConstraintLayout) rootView, emptyContentTextView,
          iconBg);
    }
    // Turns the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
