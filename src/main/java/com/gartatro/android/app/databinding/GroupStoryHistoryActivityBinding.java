/*
 * Gives typed access to the five views of the group_story_history_activity layout beneath a
 * ConstraintLayout root, among them a ViewPager2 and a TabLayout. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks each view up by ID, stopping at the first
 * absent one with a NullPointerException naming its resource, and otherwise builds the binding
 * with the cast root. The views are only held here; none is configured.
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
import com.gartatro.android.posting.PostingProgressBar;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class GroupStoryHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 momentsPager;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  @NonNull
  public final PostingProgressBar postingProgressBar;

  @NonNull
  public final TabLayout tabs;

  private GroupStoryHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ViewPager2 momentsPager,
      @NonNull GartatroToolbarView gartatroToolbar, @NonNull PostingProgressBar postingProgressBar,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.divider = divider;
    this.momentsPager = momentsPager;
    this.gartatroToolbar = gartatroToolbar;
    this.postingProgressBar = postingProgressBar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupStoryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupStoryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_story_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupStoryHistoryActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is checked first, so if both it and tabs are absent, the message names divider.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // momentsPager and gartatroToolbar use camelCase IDs, and the layout must use these exact
      // names.
      id = R.id.momentsPager;
      ViewPager2 momentsPager = rootView.findViewById(id);
      if (momentsPager == null) {
        break missingId;
      }

      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

      // The view with this ID must be a PostingProgressBar or a subclass, or the assignment throws
      // ClassCastException before the null check runs.
      id = R.id.posting_progress_bar;
      PostingProgressBar postingProgressBar = rootView.findViewById(id);
      if (postingProgressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException after all five lookups succeed.
      return new GroupStoryHistoryActivityBinding((ConstraintLayout) rootView, divider,
          momentsPager, gartatroToolbar, postingProgressBar, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
