/*
 * Wraps the like_layout layout, whose root is a GenericMarkView and which has no child views to
 * look up. inflate passes the new root to bind, which only checks for null and casts.
 */
package com.gartatro.android.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.R;
import com.gartatro.android.widgets.marks.GenericMarkView;

public final class LikeLayoutBinding implements ViewBinding {
  @NonNull
  private final GenericMarkView rootView;

  private LikeLayoutBinding(@NonNull GenericMarkView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GenericMarkView getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params; addView below then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeLayoutBinding bind(@NonNull View rootView) {
    // There are no children to resolve, so a null root is the only failure reported with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new LikeLayoutBinding((GenericMarkView) rootView);
  }
}
