/*
 * Binds the post_grid_item_big_single layout, whose only required child is one PostThumbnailView2
 * found by id. Each inflate path ends in bind, which checks for that child and then builds the
 * binding around the ConstraintLayout root.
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

public final class PostGridItemBigSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a constructed binding, since bind throws before construction if the view is
   * absent.
   */
  @NonNull
  public final PostThumbnailView2 postGridPostBigSingle;

  private PostGridItemBigSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostThumbnailView2 postGridPostBigSingle) {
    this.rootView = rootView;
    this.postGridPostBigSingle = postGridPostBigSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGridItemBigSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGridItemBigSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.post_grid_item_big_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGridItemBigSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // With one child this block has a single failure path: a null lookup breaks out to the throw,
    // otherwise the return is reached.
    missingId: {
      id = R.id.post_grid_post_big_single;
      PostThumbnailView2 postGridPostBigSingle = rootView.findViewById(id);
      if (postGridPostBigSingle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new PostGridItemBigSingleBinding((ConstraintLayout) rootView, postGridPostBigSingle);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
