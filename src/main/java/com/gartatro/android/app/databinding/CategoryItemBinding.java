/*
 * Binds the category_item layout, which is rooted in a FixedAspectRatioRelativeLayout, and exposes
 * its image, the two titles, the cover views and the selected and unselected sub-layouts as public
 * fields. inflate builds the view tree unattached and passes its root to bind. bind resolves the
 * seven child ids in declaration order and stops at the first one findViewById cannot find,
 * throwing NullPointerException with that id's resource name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final View coverDefault;

  @NonNull
  public final RelativeLayout selectedCategoryLayout;

  @NonNull
  public final RelativeLayout unselectedCategoryLayout;

  @NonNull
  public final TextView unselectedCategoryTitle;

  @NonNull
  public final View unselectedCover;

  private CategoryItemBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull TextView categoryTitle,
      @NonNull View coverDefault, @NonNull RelativeLayout selectedCategoryLayout,
      @NonNull RelativeLayout unselectedCategoryLayout, @NonNull TextView unselectedCategoryTitle,
      @NonNull View unselectedCover) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.coverDefault = coverDefault;
    this.selectedCategoryLayout = selectedCategoryLayout;
    this.unselectedCategoryLayout = unselectedCategoryLayout;
    this.unselectedCategoryTitle = unselectedCategoryTitle;
    this.unselectedCover = unselectedCover;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false, so the returned view is the layout's root, which bind
    // expects. When attachToParent is true the root is then added with addView, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order matters only for the error message. If both category_title and unselected_cover
    // are absent, id still holds category_title when the block breaks, so category_title is the
    // name reported.
    missingId: {
      id = R.id.category_image;
      AppCompatImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.cover_default;
      View coverDefault = rootView.findViewById(id);
      if (coverDefault == null) {
        break missingId;
      }

      id = R.id.selected_category_layout;
      // findViewById searches rootView's whole subtree, not only its direct children, so how
      // deeply these views are nested does not matter.
      RelativeLayout selectedCategoryLayout = rootView.findViewById(id);
      if (selectedCategoryLayout == null) {
        break missingId;
      }

      id = R.id.unselected_category_layout;
      RelativeLayout unselectedCategoryLayout = rootView.findViewById(id);
      if (unselectedCategoryLayout == null) {
        break missingId;
      }

      id = R.id.unselected_category_title;
      TextView unselectedCategoryTitle = rootView.findViewById(id);
      if (unselectedCategoryTitle == null) {
        break missingId;
      }

      id = R.id.unselected_cover;
      View unselectedCover = rootView.findViewById(id);
      if (unselectedCover == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FixedAspectRatioRelativeLayout;
      // getRoot() returns that typed view, so callers need no cast of their own.
      return new CategoryItemBinding((FixedAspectRatioRelativeLayout) rootView, categoryImage,
          categoryTitle, coverDefault, selectedCategoryLayout, unselectedCategoryLayout,
          unselectedCategoryTitle, unselectedCover);
    }
    // getResourceName turns the stored int id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
