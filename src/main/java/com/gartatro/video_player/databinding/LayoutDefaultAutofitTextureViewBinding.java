/*
 * Gives typed access to a layout whose root view is itself an AutoFitTextureView. Both inflate
 * overloads end in bind, which casts the root view and wraps it. The one-argument overload
 * inflates with no parent and returns a view that is not attached to anything.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.video_player.R;
import com.gartatro.video_player.impl.view.AutoFitTextureView;

public final class LayoutDefaultAutofitTextureViewBinding implements ViewBinding {
  @NonNull
  private final AutoFitTextureView rootView;

  private LayoutDefaultAutofitTextureViewBinding(@NonNull AutoFitTextureView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoFitTextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultAutofitTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultAutofitTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so the same root view reaches bind whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.layout_default_autofit_texture_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultAutofitTextureViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so the check is done here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AutoFitTextureView.
    return new LayoutDefaultAutofitTextureViewBinding((AutoFitTextureView) rootView);
  }
}
