/*
 * Binds the related_tags_items layout, whose FixedAspectRatioRelativeLayout root contains a
 * TimeRefineFilterView and a RecyclerView. inflate builds the tree and hands it to bind, which
 * resolves both children and throws, naming the absent ID, if either is missing.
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
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

public final class RelatedTagsItemsBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final TimeRefineFilterView refineFilterButton;

  @NonNull
  public final RecyclerView suggestionsFilterCarousel;

  private RelatedTagsItemsBinding(@NonNull FixedAspectRatioRelativeLayout rootView,
      @NonNull TimeRefineFilterView refineFilterButton,
      @NonNull RecyclerView suggestionsFilterCarousel) {
    this.rootView = rootView;
    this.refineFilterButton = refineFilterButton;
    this.suggestionsFilterCarousel = suggestionsFilterCarousel;
  }

  @Override
  @NonNull
  public FixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedTagsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedTagsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that only when asked and then requires
    // a non-null parent. Passing parent here still gives the root layout params from that
    // container.
    View root = inflater.inflate(R.layout.related_tags_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedTagsItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // refineFilterButton is checked before suggestions_filter_carousel, so if both are missing
    // only refineFilterButton is reported.
    missingId: {
      id = R.id.refineFilterButton;
      TimeRefineFilterView refineFilterButton = rootView.findViewById(id);
      if (refineFilterButton == null) {
        break missingId;
      }

      id = R.id.suggestions_filter_carousel;
      RecyclerView suggestionsFilterCarousel = rootView.findViewById(id);
      if (suggestionsFilterCarousel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FixedAspectRatioRelativeLayout, even though
      // both children were found.
      return new RelatedTagsItemsBinding((FixedAspectRatioRelativeLayout) rootView,
          refineFilterButton, suggestionsFilterCarousel);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
