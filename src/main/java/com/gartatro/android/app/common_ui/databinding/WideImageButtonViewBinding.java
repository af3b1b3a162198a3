/*
 * Binds the wide_image_button_view layout, a ConstraintLayout holding an end image, a start image
 * and a title text. inflate builds the tree, attaches it to parent only on request, and passes the
 * root to bind. bind resolves the three children in the order end image, start image, title. If
 * one is absent, bind throws a NullPointerException naming that id; otherwise it builds the
 * holder, casting the root to ConstraintLayout.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class WideImageButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wideButtonImageEnd;

  @NonNull
  public final ImageView wideButtonImageStart;

  @NonNull
  public final MaterialTextView wideButtonTitle;

  private WideImageButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wideButtonImageEnd, @NonNull ImageView wideButtonImageStart,
      @NonNull MaterialTextView wideButtonTitle) {
    this.rootView = rootView;
    this.wideButtonImageEnd = wideButtonImageEnd;
    this.wideButtonImageStart = wideButtonImageStart;
    this.wideButtonTitle = wideButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WideImageButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideImageButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params from parent. Passing
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.wide_image_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideImageButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    missingId:
    {
      viewId = R.id.wide_button_image_end;
      // Declared as ImageView, so any ImageView subclass at this id is accepted, while another
      // view type throws ClassCastException at the assignment.
      ImageView wideButtonImageEnd = rootView.findViewById(viewId);
      if (wideButtonImageEnd == null) {
        break missingId;
      }

      viewId = R.id.wide_button_image_start;
      ImageView wideButtonImageStart = rootView.findViewById(viewId);
      if (wideButtonImageStart == null) {
        break missingId;
      }

      viewId = R.id.wide_button_title;
      MaterialTextView wideButtonTitle = rootView.findViewById(viewId);
      if (wideButtonTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type shows up as ClassCastException
      // only once every child has been found.
      return new WideImageButtonViewBinding((ConstraintLayout) rootView, wideButtonImageEnd,
          wideButtonImageStart, wideButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
