/*
 * Binds the profile_section_category layout: a ConstraintLayout root holding two plain views and a
 * ProfileCategoryLayout. inflate builds the tree and passes it to bind, which looks up the three
 * children once and fails before construction if any is absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryLayout;

public final class ProfileSectionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ProfileCategoryLayout postsFilterCarousel;

  @NonNull
  public final View topDivider;

  private ProfileSectionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ProfileCategoryLayout postsFilterCarousel,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.postsFilterCarousel = postsFilterCarousel;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params derived from parent
    // without adding it. The explicit addView then attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_section_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSectionCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run bottom_divider, posts_filter_carousel, top_divider in that order, and id
    // keeps the ID of whichever check broke out, so the exception names the first one missing.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.posts_filter_carousel;
      ProfileCategoryLayout postsFilterCarousel = rootView.findViewById(id);
      if (postsFilterCarousel == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      return new ProfileSectionCategoryBinding((ConstraintLayout) rootView, bottomDivider,
          postsFilterCarousel, topDivider);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, and that
    // exception then replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
