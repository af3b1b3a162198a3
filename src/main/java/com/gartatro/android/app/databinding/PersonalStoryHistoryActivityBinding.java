/*
 * Binds the personal_story_history_activity layout, exposing a divider, a ViewPager2, a toolbar
 * view, a posting progress bar and a TabLayout as typed fields. inflate creates the view tree and
 * hands its root to bind, which looks each view up by ID and then builds the instance through the
 * private constructor. The instance is built only after all five lookups succeed, so none of its
 * fields is null; otherwise bind throws a NullPointerException naming the missing view. The
 * binding holds references only and has no behaviour beyond getRoot.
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

public final class PersonalStoryHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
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

  /**
   * Private, so instances come only from bind, which ensures every argument is a found, non-null
   * view.
   */
  private PersonalStoryHistoryActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static PersonalStoryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, as for a root that is set directly as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalStoryHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; attaching is left to addView below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_story_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalStoryHistoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and the first miss leaves id on that view and skips the rest. If
    // momentsPager is absent, gartatroToolbar, posting_progress_bar and tabs are not searched.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new PersonalStoryHistoryActivityBinding((ConstraintLayout) rootView, divider,
          momentsPager, gartatroToolbar, postingProgressBar, tabs);
    }
    // id holds the ID of the first view that failed its lookup; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
