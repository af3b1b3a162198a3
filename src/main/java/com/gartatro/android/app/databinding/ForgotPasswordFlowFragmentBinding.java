/*
 * Wraps forgot_password_flow_fragment, a layout that is a single FrameLayout, so the root is
 * exposed both through getRoot() and as fragmentContainer. inflate builds it and hands it to bind,
 * which looks up no children.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ForgotPasswordFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ForgotPasswordFlowFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root as the returned view; a non-null parent only gives layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.forgot_password_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFlowFragmentBinding bind(@NonNull View rootView) {
    // No ids are looked up, so a null root is the only case rejected, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ForgotPasswordFlowFragmentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
