/*
 * Inflates or wraps the more_from_post_carousel_item layout and exposes its one required child, a
 * PostThumbnailView2, as a typed field. Both inflate overloads end in bind. bind looks the child
 * up under the root and returns a binding that holds both views, or throws an exception that names
 * the missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.post_view.PostThumbnailView2;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class MoreFromPostCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final PostThumbnailView2 postCarouselPost;

  private MoreFromPostCarouselItemBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull PostThumbnailView2 postCarouselPost) {
    this.rootView = rootView;
    this.postCarouselPost = postCarouselPost;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFromPostCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFromPostCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. attachToParent true with a null parent therefore throws
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.more_from_post_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFromPostCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.post_carousel_post;
      PostThumbnailView2 postCarouselPost = rootView.findViewById(id);
      if (postCarouselPost == null) {
        break missingId;
      }

      // The layout's root must be a RoundedConstraintLayout, or this cast throws
      // ClassCastException.
      return new MoreFromPostCarouselItemBinding((RoundedConstraintLayout) rootView,
          postCarouselPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
