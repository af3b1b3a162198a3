/*
 * Binds the category filter section: a ConstraintLayout root containing a bottom delimiter view, a
 * RecyclerView carousel of categories and a TimeRefineFilterView button. bind resolves these three
 * in that order and stops at the first one that is absent, throwing with its resource name. Every
 * returned binding therefore holds all three.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView;

public final class ExploreSectionCategoriesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under bottom_delimiter satisfies the lookup.
   */
  @NonNull
  public final View bottomDelimiter;

  @NonNull
  public final RecyclerView categoriesFilterCarousel;

  @NonNull
  public final TimeRefineFilterView refineFilterButton;

  private ExploreSectionCategoriesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDelimiter, @NonNull RecyclerView categoriesFilterCarousel,
      @NonNull TimeRefineFilterView refineFilterButton) {
    this.rootView = rootView;
    this.bottomDelimiter = bottomDelimiter;
    this.categoriesFilterCarousel = categoriesFilterCarousel;
    this.refineFilterButton = refineFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSectionCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSectionCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root while attach stays false. The returned root is
    // the section itself, and the optional addView happens as a separate step.
    View root = inflater.inflate(R.layout.explore_section_categories_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSectionCategoriesFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_delimiter;
      View bottomDelimiter = rootView.findViewById(id);
      if (bottomDelimiter == null) {
        break missingId;
      }

      id = R.id.categories_filter_carousel;
      RecyclerView categoriesFilterCarousel = rootView.findViewById(id);
      if (categoriesFilterCarousel == null) {
        break missingId;
      }

      id = R.id.refine_filter_button;
      // findViewById is generic, so assigning its result to a TimeRefineFilterView inserts a cast.
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the null check.
      TimeRefineFilterView refineFilterButton = rootView.findViewById(id);
      if (refineFilterButton == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The constructor only stores the
      // references, so no further checks happen.
      return new ExploreSectionCategoriesFilterBinding((ConstraintLayout) rootView, bottomDelimiter,
          categoriesFilterCarousel, refineFilterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
