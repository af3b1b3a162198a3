/*
 * Binds the post_grid_item_bss layout: three PostThumbnailView2 children and a Space under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves each child
 * by id in declaration order and builds the binding only after all four are found. A missing child
 * stops the lookup at that point and throws with its resource name, so the public fields of a
 * returned binding are never null.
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

public final class PostGridItemBssBinding implements ViewBinding {
  /**
   * Root view as passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostThumbnailView2 postGridBssBigStart;

  @NonNull
  public final PostThumbnailView2 postGridBssSmallStartBottom;

  @NonNull
  public final PostThumbnailView2 postGridBssSmallStartTop;

  /**
   * Required by bind like the thumbnails, even though a Space draws nothing.
   */
  @NonNull
  public final Space postGridBssVerticalSpace;

  private PostGridItemBssBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostThumbnailView2 postGridBssBigStart,
      @NonNull PostThumbnailView2 postGridBssSmallStartBottom,
      @NonNull PostThumbnailView2 postGridBssSmallStartTop,
      @NonNull Space postGridBssVerticalSpace) {
    this.rootView = rootView;
    this.postGridBssBigStart = postGridBssBigStart;
    this.postGridBssSmallStartBottom = postGridBssSmallStartBottom;
    this.postGridBssSmallStartTop = postGridBssSmallStartTop;
    this.postGridBssVerticalSpace = postGridBssVerticalSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemBssBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemBssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params suited to it; the false flag keeps
    // attaching under this method's control.
    View root = inflater.inflate(R.layout.post_grid_item_bss, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemBssBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If post_grid_bss_big_start is absent, the first check already breaks out, so the message
    // names that id and the other three are never looked up.
    missingId: {
      id = R.id.post_grid_bss_big_start;
      PostThumbnailView2 postGridBssBigStart = rootView.findViewById(id);
      if (postGridBssBigStart == null) {
        break missingId;
      }

      id = R.id.post_grid_bss_small_start_bottom;
      PostThumbnailView2 postGridBssSmallStartBottom = rootView.findViewById(id);
      if (postGridBssSmallStartBottom == null) {
        break missingId;
      }

      id = R.id.post_grid_bss_small_start_top;
      PostThumbnailView2 postGridBssSmallStartTop = rootView.findViewById(id);
      if (postGridBssSmallStartTop == null) {
        break missingId;
      }

      id = R.id.post_grid_bss_vertical_space;
      Space postGridBssVerticalSpace = rootView.findViewById(id);
      if (postGridBssVerticalSpace == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException for
      // a root of another type.
      return new PostGridItemBssBinding((ConstraintLayout) rootView, postGridBssBigStart,
          postGridBssSmallStartBottom, postGridBssSmallStartTop, postGridBssVerticalSpace);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
