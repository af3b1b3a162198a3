/*
 * Binds the toast_layout layout, exposing its message TextView and an inner ConstraintLayout with
 * id toast_root, while getRoot returns the outer FrameLayout. inflate builds the tree, and bind
 * looks up both ids in turn. A missing one throws a NullPointerException naming it, so a returned
 * binding holds no null fields.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView toastMessage;

  /**
   * Not the object getRoot returns: it is a ConstraintLayout found by id, and the root must be a
   * FrameLayout, so the two cannot be the same view.
   */
  @NonNull
  public final ConstraintLayout toastRoot;

  private ToastLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView toastMessage,
      @NonNull ConstraintLayout toastRoot) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
    this.toastRoot = toastRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching applies parent's layout params to the root. The
    // explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    missingId:
    {
      viewId = R.id.toast_message;
      TextView toastMessage = rootView.findViewById(viewId);
      if (toastMessage == null) {
        break missingId;
      }

      viewId = R.id.toast_root;
      ConstraintLayout toastRoot = rootView.findViewById(viewId);
      if (toastRoot == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after both lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ToastLayoutBinding((FrameLayout) rootView, toastMessage, toastRoot);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
