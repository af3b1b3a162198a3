/*
 * Binds a category item layout by inflating it straight into a caller-supplied parent and treating
 * that parent as the root. It offers only a two-argument inflate, so the image, its rounded frame,
 * a default cover view and the title are all looked up under parent. The first one that is missing
 * makes bind throw with its id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

import java.util.Objects;

public final class ExploreCategoryItemViewOldBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores whatever container it is given, without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout categoryImageFrame;

  @NonNull
  public final View coverDefault;

  @NonNull
  public final TextView title;

  private ExploreCategoryItemViewOldBinding(@NonNull View rootView,
      @NonNull AppCompatImageView categoryImage,
      @NonNull RoundedFixedAspectRatioRelativeLayout categoryImageFrame,
      @NonNull View coverDefault, @NonNull TextView title) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImageFrame = categoryImageFrame;
    this.coverDefault = coverDefault;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCategoryItemViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are placed into it. A null parent throws
    // NullPointerException with the message parent before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent whenever parent is non-null, so the layout's
    // views become children of parent. bind must therefore search parent rather than a separate
    // root.
    inflater.inflate(R.layout.explore_category_item_view_old, parent);
    return bind(parent);
  }

  @NonNull
  public static ExploreCategoryItemViewOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_image;
      AppCompatImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_image_frame;
      RoundedFixedAspectRatioRelativeLayout categoryImageFrame = rootView.findViewById(id);
      if (categoryImageFrame == null) {
        break missingId;
      }

      id = R.id.cover_default;
      View coverDefault = rootView.findViewById(id);
      if (coverDefault == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ExploreCategoryItemViewOldBinding(rootView, categoryImage, categoryImageFrame,
          coverDefault, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
