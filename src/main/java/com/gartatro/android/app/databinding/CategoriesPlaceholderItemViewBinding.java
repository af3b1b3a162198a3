/*
 * Binds the categories_placeholder_item_view layout, whose root FrameLayout is itself the
 * categoriesContainer. bind does no id lookups, so only a null root or a root that is not a
 * FrameLayout makes it fail.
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

public final class CategoriesPlaceholderItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout categoriesContainer;

  private CategoriesPlaceholderItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout categoriesContainer) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesPlaceholderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesPlaceholderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categories_placeholder_item_view, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate passes null with
    // false, so it never adds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesPlaceholderItemViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before either cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // categoriesContainer is the root itself, so categoriesContainer and getRoot() refer to one
    // FrameLayout, and children added through either land in the same view.
    FrameLayout categoriesContainer = (FrameLayout) rootView;

    return new CategoriesPlaceholderItemViewBinding((FrameLayout) rootView, categoriesContainer);
  }
}
