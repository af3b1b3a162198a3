/*
 * Binds a layout whose root is an AppCompatCheckBox and exposes only that root, with no public
 * child fields. inflate builds the view tree, adds it to parent when attachToParent is true, and
 * passes it to bind, which null-checks and casts it.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class FilterCategoryItemViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  private FilterCategoryItemViewBinding(@NonNull AppCompatCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the checkbox itself. getRoot therefore
    // returns the checkbox even when attachToParent later adds it to parent.
    View root = inflater.inflate(R.layout.filter_category_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterCategoryItemViewBinding((AppCompatCheckBox) rootView);
  }
}
