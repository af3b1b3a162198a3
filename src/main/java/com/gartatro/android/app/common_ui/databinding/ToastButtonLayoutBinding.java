/*
 * Binds the toast_button_layout layout. inflate creates the tree, and bind resolves the button
 * text and the message text beneath a FrameLayout root. Both lookups must succeed, and the first
 * missing id is named in a NullPointerException. A root that is not a FrameLayout fails the cast
 * when the holder is built.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class ToastButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView toastButton;

  @NonNull
  public final MaterialTextView toastMessage;

  private ToastButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView toastButton, @NonNull MaterialTextView toastMessage) {
    this.rootView = rootView;
    this.toastButton = toastButton;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    missingId:
    {
      // findViewById also matches the root itself, so an id on the root FrameLayout would satisfy
      // this lookup. The assignment throws ClassCastException if the found view is not a
      // MaterialTextView.
      viewId = R.id.toast_button;
      MaterialTextView toastButton = rootView.findViewById(viewId);
      if (toastButton == null) {
        break missingId;
      }

      viewId = R.id.toast_message;
      MaterialTextView toastMessage = rootView.findViewById(viewId);
      if (toastMessage == null) {
        break missingId;
      }

      return new ToastButtonLayoutBinding((FrameLayout) rootView, toastButton, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
