/*
 * Wraps the image_filter_item_view layout so callers get typed references to its divider and image
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by ID once and fails at once if one is absent. The private
 * constructor means bind is the only way to build an instance.
 */
package com.gartatro.android.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.widgets.R;

public final class ImageFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryDivider;

  @NonNull
  public final ImageView categoryImage;

  private ImageFilterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryDivider, @NonNull ImageView categoryImage) {
    this.rootView = rootView;
    this.categoryDivider = categoryDivider;
    this.categoryImage = categoryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies layout
    // params. Attachment happens just below, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.image_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFilterItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Children are looked up in order, and id always holds the last ID tried. For example, if
    // category_image is missing, the block exits with id equal to R.id.category_image, and the
    // exception names that resource.
    missingId: {
      id = R.id.category_divider;
      View categoryDivider = rootView.findViewById(id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ImageFilterItemViewBinding((ConstraintLayout) rootView, categoryDivider,
          categoryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
