/*
 * Binds the post_grid_item_bs layout: two PostThumbnailView2 children, a plain View and a Space,
 * all found by id under a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * looks the four children up in a fixed order and throws, naming the first one absent, so a
 * returned binding has every field filled. Callers reach the views through the public final fields
 * and the root through getRoot.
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

public final class PostGridItemBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostThumbnailView2 postGridBsBig;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View postGridBsSmallBottomFake;

  @NonNull
  public final PostThumbnailView2 postGridBsSmallTop;

  /**
   * A Space draws nothing, but bind still requires it to be present in the layout.
   */
  @NonNull
  public final Space postGridBssVerticalSpace;

  private PostGridItemBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostThumbnailView2 postGridBsBig, @NonNull View postGridBsSmallBottomFake,
      @NonNull PostThumbnailView2 postGridBsSmallTop, @NonNull Space postGridBssVerticalSpace) {
    this.rootView = rootView;
    this.postGridBsBig = postGridBsBig;
    this.postGridBsSmallBottomFake = postGridBsSmallBottomFake;
    this.postGridBsSmallTop = postGridBsSmallTop;
    this.postGridBssVerticalSpace = postGridBssVerticalSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below only when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.post_grid_item_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if post_grid_bs_big and post_grid_bs_small_bottom_fake exist but
    // post_grid_bs_small_top does not, the third check breaks out and the message names
    // post_grid_bs_small_top; the fourth lookup is never run.
    missingId: {
      id = R.id.post_grid_bs_big;
      PostThumbnailView2 postGridBsBig = rootView.findViewById(id);
      if (postGridBsBig == null) {
        break missingId;
      }

      id = R.id.post_grid_bs_small_bottom_fake;
      View postGridBsSmallBottomFake = rootView.findViewById(id);
      if (postGridBsSmallBottomFake == null) {
        break missingId;
      }

      id = R.id.post_grid_bs_small_top;
      PostThumbnailView2 postGridBsSmallTop = rootView.findViewById(id);
      if (postGridBsSmallTop == null) {
        break missingId;
      }

      id = R.id.post_grid_bss_vertical_space;
      Space postGridBssVerticalSpace = rootView.findViewById(id);
      if (postGridBssVerticalSpace == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new PostGridItemBsBinding((ConstraintLayout) rootView, postGridBsBig,
          postGridBsSmallBottomFake, postGridBsSmallTop, postGridBssVerticalSpace);
    }
    // Reached only through a break, so id always holds an id for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
