/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup happens. bind casts the
 * root once and stores it both as rootView and as the public suggestedUsersCarousel field. inflate
 * builds the view tree and hands it to bind, which rejects only a null root.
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

public final class ExploreSectionSuggestedGroupsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView suggestedUsersCarousel;

  private ExploreSectionSuggestedGroupsBinding(@NonNull RecyclerView rootView,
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
  public static ExploreSectionSuggestedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSectionSuggestedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_section_suggested_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSectionSuggestedGroupsBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException with the message rootView,
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. No resource name is reported
    // because no id is involved.
    RecyclerView suggestedUsersCarousel = (RecyclerView) rootView;

    return new ExploreSectionSuggestedGroupsBinding((RecyclerView) rootView,
        suggestedUsersCarousel);
  }
}
