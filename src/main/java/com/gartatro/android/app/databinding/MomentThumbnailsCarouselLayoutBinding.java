/*
 * Binds the moment_thumbnails_carousel_layout layout, whose root is a NestedScrollableHost
 * wrapping a single RecyclerView for the thumbnail carousel. bind finds the RecyclerView by id and
 * casts the root, so the layout's outermost view must be a NestedScrollableHost.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.NestedScrollableHost;

public final class MomentThumbnailsCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView momentThumbnailsCarousel;

  private MomentThumbnailsCarouselLayoutBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView momentThumbnailsCarousel) {
    this.rootView = rootView;
    this.momentThumbnailsCarousel = momentThumbnailsCarousel;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentThumbnailsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentThumbnailsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the NestedScrollableHost root itself is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.moment_thumbnails_carousel_layout, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentThumbnailsCarouselLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id still set to moment_thumbnails_carousel, which
    // becomes the reported name.
    missingId: {
      id = R.id.moment_thumbnails_carousel;
      RecyclerView momentThumbnailsCarousel = rootView.findViewById(id);
      if (momentThumbnailsCarousel == null) {
        break missingId;
      }

      // The root is cast to NestedScrollableHost; a layout with any other root type fails here
      // with a ClassCastException.
      return new MomentThumbnailsCarouselLayoutBinding((NestedScrollableHost) rootView,
          momentThumbnailsCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
