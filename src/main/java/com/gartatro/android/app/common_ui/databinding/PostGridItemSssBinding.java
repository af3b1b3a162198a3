/*
 * Binds the post_grid_item_sss layout, made of three PostThumbnailView2 children under a
 * ConstraintLayout root. Inflating always ends in bind. bind checks the end, middle and start
 * thumbnails in that order, then either throws naming the first one absent or builds the binding
 * with all three.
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

public final class PostGridItemSssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only after a successful lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final PostThumbnailView2 postGridSssSmallEnd;

  @NonNull
  public final PostThumbnailView2 postGridSssSmallMiddle;

  @NonNull
  public final PostThumbnailView2 postGridSssSmallStart;

  private PostGridItemSssBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostThumbnailView2 postGridSssSmallEnd,
      @NonNull PostThumbnailView2 postGridSssSmallMiddle,
      @NonNull PostThumbnailView2 postGridSssSmallStart) {
    this.rootView = rootView;
    this.postGridSssSmallEnd = postGridSssSmallEnd;
    this.postGridSssSmallMiddle = postGridSssSmallMiddle;
    this.postGridSssSmallStart = postGridSssSmallStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemSssBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload below with a null parent and false, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemSssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.post_grid_item_sss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemSssBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookup starts with the end thumbnail, so a layout missing both end and start reports end.
    missingId: {
      id = R.id.post_grid_sss_small_end;
      PostThumbnailView2 postGridSssSmallEnd = rootView.findViewById(id);
      if (postGridSssSmallEnd == null) {
        break missingId;
      }

      id = R.id.post_grid_sss_small_middle;
      PostThumbnailView2 postGridSssSmallMiddle = rootView.findViewById(id);
      if (postGridSssSmallMiddle == null) {
        break missingId;
      }

      id = R.id.post_grid_sss_small_start;
      PostThumbnailView2 postGridSssSmallStart = rootView.findViewById(id);
      if (postGridSssSmallStart == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order: end, middle, start. Swapping two
      // thumbnails would still compile, since they share a type.
      return new PostGridItemSssBinding((ConstraintLayout) rootView, postGridSssSmallEnd,
          postGridSssSmallMiddle, postGridSssSmallStart);
    }
    // Only reached by a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
