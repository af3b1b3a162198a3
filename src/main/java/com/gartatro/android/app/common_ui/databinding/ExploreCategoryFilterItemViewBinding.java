/*
 * Binds the explore_category_filter_item_view layout: a FrameLayout root holding one
 * AppCompatRadioButton. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the button by id and throws a named exception if it is absent, so a binding always holds a
 * non-null button.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class ExploreCategoryFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton categoryRadioButton;

  private ExploreCategoryFilterItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton categoryRadioButton) {
    this.rootView = rootView;
    this.categoryRadioButton = categoryRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCategoryFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCategoryFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, whose layout params
    // still apply. The addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_category_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCategoryFilterItemViewBinding bind(@NonNull View rootView) {
    // When a required view is absent, id holds the one that was not found.
    int id;
    // The only lookup sets id first, so breaking out leaves it naming the radio button for the
    // error message below.
    missingId: {
      id = R.id.categoryRadioButton;
      AppCompatRadioButton categoryRadioButton = rootView.findViewById(id);
      if (categoryRadioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ExploreCategoryFilterItemViewBinding((FrameLayout) rootView, categoryRadioButton);
    }
    // The numeric id becomes a package:type/entry name, so a missing button yields a message
    // ending in id/categoryRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
