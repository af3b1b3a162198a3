/*
 * Wraps an inflated post_grid_item_big_double layout and keeps typed references to its divider and
 * its two PostThumbnailView2 children. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves every child by id once and passes them to the private constructor, so
 * callers never look them up again. Any missing child makes bind throw, so every binding instance
 * has all three fields set.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.post_view.PostThumbnailView2;

public final class PostGridItemBigDoubleBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind, already cast to ConstraintLayout; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PostThumbnailView2 postGridPostBigDoubleLeft;

  @NonNull
  public final PostThumbnailView2 postGridPostBigDoubleRight;

  private PostGridItemBigDoubleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull PostThumbnailView2 postGridPostBigDoubleLeft,
      @NonNull PostThumbnailView2 postGridPostBigDoubleRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.postGridPostBigDoubleLeft = postGridPostBigDoubleLeft;
    this.postGridPostBigDoubleRight = postGridPostBigDoubleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemBigDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemBigDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params from the XML root can be generated, but always passes false
    // and attaches by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.post_grid_item_big_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemBigDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Children are checked in a fixed order. For example, if the divider is found but the left
    // thumbnail is not, id still holds R.id.post_grid_post_big_double_left when the block is left,
    // and the message names that view.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.post_grid_post_big_double_left;
      PostThumbnailView2 postGridPostBigDoubleLeft = rootView.findViewById(id);
      if (postGridPostBigDoubleLeft == null) {
        break missingId;
      }

      id = R.id.post_grid_post_big_double_right;
      PostThumbnailView2 postGridPostBigDoubleRight = rootView.findViewById(id);
      if (postGridPostBigDoubleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new PostGridItemBigDoubleBinding((ConstraintLayout) rootView, divider,
          postGridPostBigDoubleLeft, postGridPostBigDoubleRight);
    }
    // Resolves the numeric id to its resource name, so the error names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
