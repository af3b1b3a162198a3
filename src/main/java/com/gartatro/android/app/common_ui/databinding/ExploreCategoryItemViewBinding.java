/*
 * Binds the views of the explore category item layout, which is inflated straight into a parent
 * supplied by the caller rather than under a root of its own. inflate adds the layout to that
 * parent and then hands the parent to bind. bind finds four child views by id and keeps them, with
 * the root, in one holder whose fields never change. A missing id makes bind throw rather than
 * return a partial binding.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

import java.util.Objects;

public final class ExploreCategoryItemViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout, so getRoot
   * returns that parent.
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

  private ExploreCategoryItemViewBinding(@NonNull View rootView,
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
  public static ExploreCategoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, because the views are only reachable through a
    // parent for bind to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the lookups in bind search parent's whole subtree.
    inflater.inflate(R.layout.explore_category_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExploreCategoryItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if category_image and category_image_frame are found but cover_default is not, the
    // break leaves id at R.id.cover_default and title is never looked up.
    missingId: {
      id = R.id.category_image;
      AppCompatImageView categoryImage = (AppCompatImageView) rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_image_frame;
      RoundedFixedAspectRatioRelativeLayout categoryImageFrame =
          (RoundedFixedAspectRatioRelativeLayout) rootView.findViewById(id);
      if (categoryImageFrame == null) {
        break missingId;
      }

      id = R.id.cover_default;
      View coverDefault = rootView.findViewById(id);
      if (coverDefault == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ExploreCategoryItemViewBinding(rootView, categoryImage, categoryImageFrame,
          coverDefault, title);
    }
    // Reached only through a break, since the block's last statement returns; getResourceName
    // turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
