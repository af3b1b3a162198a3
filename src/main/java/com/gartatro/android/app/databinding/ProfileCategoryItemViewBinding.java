/*
 * Wraps the profile category item layout, whose root is itself an ImageFilterItemView with no
 * bound children, so binding is only a cast of the root.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.filterview.ImageFilterItemView;

public final class ProfileCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageFilterItemView rootView;

  private ProfileCategoryItemViewBinding(@NonNull ImageFilterItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageFilterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCategoryItemViewBinding bind(@NonNull View rootView) {
    // Runtime check behind the annotation. Casting null would succeed, so without this check a
    // binding holding a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ProfileCategoryItemViewBinding((ImageFilterItemView) rootView);
  }
}
