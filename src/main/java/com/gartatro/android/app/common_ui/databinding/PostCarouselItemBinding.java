/*
 * Wraps the post_carousel_item layout, whose top view is a RoundedConstraintLayout holding one
 * PostThumbnailView2. inflate builds the tree, adds it to a parent only on request, and passes its
 * top view to bind. bind looks up the single required child and throws if it is absent or if the
 * root has another class.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.post_view.PostThumbnailView2;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class PostCarouselItemBinding implements ViewBinding {
  /**
   * The layout's top view, typed as RoundedConstraintLayout so getRoot returns that type directly.
   * bind casts to it and fails with ClassCastException otherwise.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final PostThumbnailView2 postCarouselPost;

  private PostCarouselItemBinding(@NonNull RoundedConstraintLayout rootView,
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
  public static PostCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflate returns the parent rather than this layout's
    // root. addView below does the attaching instead. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.post_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Only one lookup is made, so on a miss id is always R.id.post_carousel_post, and the message
    // below ends with that entry's full resource name.
    missingId: {
      id = R.id.post_carousel_post;
      PostThumbnailView2 postCarouselPost = rootView.findViewById(id);
      if (postCarouselPost == null) {
        break missingId;
      }

      return new PostCarouselItemBinding((RoundedConstraintLayout) rootView, postCarouselPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
