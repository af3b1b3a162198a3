/*
 * Wraps the divider layout, which has no child views, so bind only stores the root it is given and
 * getRoot returns it as a plain View.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class PostPreviewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PostPreviewDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostPreviewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostPreviewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_preview_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPreviewDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. This test makes a null root fail with a
    // NullPointerException naming the parameter instead of producing a binding with no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PostPreviewDividerBinding(rootView);
  }
}
