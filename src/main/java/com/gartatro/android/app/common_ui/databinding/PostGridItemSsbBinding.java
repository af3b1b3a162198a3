/*
 * Binds the post_grid_item_ssb layout, holding three PostThumbnailView2 children and a Space
 * inside a ConstraintLayout root. The inflate overloads build the view tree and end in bind. bind
 * finds each child by id, stops at the first one missing and throws with its name, and otherwise
 * passes all four to the private constructor. The fields are final and set once, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.post_view.PostThumbnailView2;

public final class PostGridItemSsbBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostThumbnailView2 postGridSsbBigEnd;

  @NonNull
  public final PostThumbnailView2 postGridSsbSmallStartBottom;

  @NonNull
  public final PostThumbnailView2 postGridSsbSmallStartTop;

  /**
   * Resolved and required like the thumbnails, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space postGridSsbVerticalSpace;

  private PostGridItemSsbBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostThumbnailView2 postGridSsbBigEnd,
      @NonNull PostThumbnailView2 postGridSsbSmallStartBottom,
      @NonNull PostThumbnailView2 postGridSsbSmallStartTop,
      @NonNull Space postGridSsbVerticalSpace) {
    this.rootView = rootView;
    this.postGridSsbBigEnd = postGridSsbBigEnd;
    this.postGridSsbSmallStartBottom = postGridSsbSmallStartBottom;
    this.postGridSsbSmallStartTop = postGridSsbSmallStartTop;
    this.postGridSsbVerticalSpace = postGridSsbVerticalSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemSsbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemSsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below, so the binding code
    // decides when.
    View root = inflater.inflate(R.layout.post_grid_item_ssb, parent, false);
    // Requires a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemSsbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: a layout with all views except post_grid_ssb_vertical_space passes three checks and
    // fails the fourth, so the error names that Space.
    missingId: {
      id = R.id.post_grid_ssb_big_end;
      PostThumbnailView2 postGridSsbBigEnd = rootView.findViewById(id);
      if (postGridSsbBigEnd == null) {
        break missingId;
      }

      id = R.id.post_grid_ssb_small_start_bottom;
      PostThumbnailView2 postGridSsbSmallStartBottom = rootView.findViewById(id);
      if (postGridSsbSmallStartBottom == null) {
        break missingId;
      }

      id = R.id.post_grid_ssb_small_start_top;
      PostThumbnailView2 postGridSsbSmallStartTop = rootView.findViewById(id);
      if (postGridSsbSmallStartTop == null) {
        break missingId;
      }

      id = R.id.post_grid_ssb_vertical_space;
      Space postGridSsbVerticalSpace = rootView.findViewById(id);
      if (postGridSsbVerticalSpace == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new PostGridItemSsbBinding((ConstraintLayout) rootView, postGridSsbBigEnd,
          postGridSsbSmallStartBottom, postGridSsbSmallStartTop, postGridSsbVerticalSpace);
    }
    // Converts the stored id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
