/*
 * Wraps the empty_delegate_view_stub layout, whose FrameLayout root is exposed both as the root
 * and as the public stub field. Both inflate overloads end in bind, which rejects null and casts
 * the root.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class EmptyDelegateViewStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stub;

  private EmptyDelegateViewStubBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDelegateViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDelegateViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the FrameLayout instead of the parent, which only supplies
    // layout params. addView attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_delegate_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDelegateViewStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: stub is the root itself, so both fields hold the same FrameLayout. A root
    // of any other type fails this cast with ClassCastException.
    FrameLayout stub = (FrameLayout) rootView;

    return new EmptyDelegateViewStubBinding((FrameLayout) rootView, stub);
  }
}
