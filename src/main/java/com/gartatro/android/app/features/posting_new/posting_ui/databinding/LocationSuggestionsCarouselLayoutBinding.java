/*
 * Binds the location_suggestions_carousel_layout, whose views are inflated straight into a
 * caller's parent, so the binding's root is that parent rather than a view of its own. inflate
 * adds the layout's children to the parent and then calls bind on the parent, which finds carousel
 * and clearLocationButton among its descendants. No cast is made on the root, so any View type is
 * accepted.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class LocationSuggestionsCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final AppCompatImageView clearLocationButton;

  private LocationSuggestionsCarouselLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView carousel, @NonNull AppCompatImageView clearLocationButton) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.clearLocationButton = clearLocationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSuggestionsCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because bind is run on it and it becomes the value getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the children land inside parent
    // and parent is what bind searches.
    inflater.inflate(R.layout.location_suggestions_carousel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LocationSuggestionsCarouselLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.carousel;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      // Checked after carousel, so a parent lacking both views reports carousel.
      id = R.id.clearLocationButton;
      AppCompatImageView clearLocationButton = rootView.findViewById(id);
      if (clearLocationButton == null) {
        break missingId;
      }

      // rootView is stored uncast, which is why getRoot is declared to return a plain View.
      return new LocationSuggestionsCarouselLayoutBinding(rootView, carousel, clearLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
