/*
 * Binds a carousel layout for one trending hashtag: a ConstraintLayout root holding a hashtag-name
 * text view, a RecyclerView of posts and a see-all MaterialButton. inflate produces the view tree
 * from trending_hashtag_post_carousel, and bind resolves the three children into final fields. The
 * binding only locates views and sets no adapter, text or listener, so code that fills the
 * carousel does that work through these fields.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.gartatro.android.app.R;

public final class TrendingHashtagPostCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is its resource id in camel case, for example
   * trending_hashtag_post_carousel_posts becomes trendingHashtagPostCarouselPosts.
   */
  @NonNull
  public final AppCompatTextView trendingHashtagPostCarouselHashtagName;

  @NonNull
  public final RecyclerView trendingHashtagPostCarouselPosts;

  @NonNull
  public final MaterialButton trendingHashtagPostCarouselSeeAllButton;

  private TrendingHashtagPostCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView trendingHashtagPostCarouselHashtagName,
      @NonNull RecyclerView trendingHashtagPostCarouselPosts,
      @NonNull MaterialButton trendingHashtagPostCarouselSeeAllButton) {
    this.rootView = rootView;
    this.trendingHashtagPostCarouselHashtagName = trendingHashtagPostCarouselHashtagName;
    this.trendingHashtagPostCarouselPosts = trendingHashtagPostCarouselPosts;
    this.trendingHashtagPostCarouselSeeAllButton = trendingHashtagPostCarouselSeeAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingHashtagPostCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingHashtagPostCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trending_hashtag_post_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingHashtagPostCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing all three children reports the hashtag-name id.
      id = R.id.trending_hashtag_post_carousel_hashtag_name;
      AppCompatTextView trendingHashtagPostCarouselHashtagName = rootView.findViewById(id);
      if (trendingHashtagPostCarouselHashtagName == null) {
        break missingId;
      }

      id = R.id.trending_hashtag_post_carousel_posts;
      RecyclerView trendingHashtagPostCarouselPosts = rootView.findViewById(id);
      if (trendingHashtagPostCarouselPosts == null) {
        break missingId;
      }

      id = R.id.trending_hashtag_post_carousel_see_all_button;
      MaterialButton trendingHashtagPostCarouselSeeAllButton = rootView.findViewById(id);
      if (trendingHashtagPostCarouselSeeAllButton == null) {
        break missingId;
      }

      return new TrendingHashtagPostCarouselBinding((ConstraintLayout) rootView,
          trendingHashtagPostCarouselHashtagName, trendingHashtagPostCarouselPosts,
          trendingHashtagPostCarouselSeeAllButton);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.gartatro.android.app:id/trending_hashtag_post_carousel_posts", which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labelled block. A successful walk returns inside the
    // block, so no partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
