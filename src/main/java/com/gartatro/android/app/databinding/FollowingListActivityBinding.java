/*
 * Binds the following_list_activity layout: a ConstraintLayout root with a divider, a ViewPager2,
 * a GartatroToolbarView and a TabLayout. inflate inflates the layout unattached, optionally adds
 * it to parent, and calls bind. bind throws for the first required child it cannot find and casts
 * the root only when building the binding. There is no public root field; the root is available
 * through getRoot only.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class FollowingListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 followingListPager;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  @NonNull
  public final TabLayout tabs;

  private FollowingListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ViewPager2 followingListPager, @NonNull GartatroToolbarView gartatroToolbar,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.divider = divider;
    this.followingListPager = followingListPager;
    this.gartatroToolbar = gartatroToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's ConstraintLayout rather than parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.following_list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.following_list_pager;
      ViewPager2 followingListPager = rootView.findViewById(id);
      if (followingListPager == null) {
        break missingId;
      }

      // Order is divider, following_list_pager, gartatroToolbar, tabs; the first absent one is
      // reported.
      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast comes after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FollowingListActivityBinding((ConstraintLayout) rootView, divider,
          followingListPager, gartatroToolbar, tabs);
    }
    // id holds the ID whose lookup returned null, so its resource name identifies the missing
    // child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
