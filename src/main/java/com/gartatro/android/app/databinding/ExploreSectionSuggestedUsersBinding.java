/*
 * Exposes a layout made of a single RecyclerView. The inflated root and suggestedUsersCarousel are
 * the same instance, so getRoot and the field are interchangeable. With no children to find, bind
 * performs only a null check and a cast.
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

public final class ExploreSectionSuggestedUsersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Not found by id: it is the root cast to RecyclerView, so it shares all of its state with
   * rootView.
   */
  @NonNull
  public final RecyclerView suggestedUsersCarousel;

  private ExploreSectionSuggestedUsersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView suggestedUsersCarousel) {
    this.rootView = rootView;
    this.suggestedUsersCarousel = suggestedUsersCarousel;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSectionSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSectionSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent after inflation, which requires a
    // non-null parent. The one-argument inflate skips this step.
    View root = inflater.inflate(R.layout.explore_section_suggested_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSectionSuggestedUsersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView suggestedUsersCarousel = (RecyclerView) rootView;

    return new ExploreSectionSuggestedUsersBinding((RecyclerView) rootView,
        suggestedUsersCarousel);
  }
}
