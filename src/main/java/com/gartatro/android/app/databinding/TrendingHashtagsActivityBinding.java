/*
 * Binds the trending-hashtags layout's views to typed fields, either by inflating the layout or by
 * looking the views up in an existing root. inflate always inflates the layout detached, attaches
 * it afterwards if asked, and then hands it to bind. bind resolves each required child in turn and
 * fails on the first one it cannot find. The nested list layout is wrapped in its own
 * GartatroListLayoutBinding, and root names the same RelativeLayout that getRoot returns.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.GartatroListLayoutBinding;

public final class TrendingHashtagsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GartatroListLayoutBinding listLayout;

  @NonNull
  public final View gartatroBackToTopView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView suggestedGroupsSearchButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private TrendingHashtagsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull GartatroListLayoutBinding listLayout, @NonNull View gartatroBackToTopView,
      @NonNull RelativeLayout root, @NonNull AppCompatTextView suggestedGroupsSearchButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.gartatroBackToTopView = gartatroBackToTopView;
    this.root = root;
    this.suggestedGroupsSearchButton = suggestedGroupsSearchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingHashtagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingHashtagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params for that parent type, so
    // the explicit addView below is the only place it gets attached; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trending_hashtags_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingHashtagsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported: if both the search
    // button and the toolbar are absent, the message names the search button.
    missingId: {
      View listLayout;
      id = R.id.list_layout;
      listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // The included layout's root is bound by GartatroListLayoutBinding, which runs its own
      // required-view checks and may throw before any of the checks below run.
      GartatroListLayoutBinding binding_listLayout = GartatroListLayoutBinding.bind(listLayout);

      id = R.id.gartatroBackToTopView;
      View gartatroBackToTopView = rootView.findViewById(id);
      if (gartatroBackToTopView == null) {
        break missingId;
      }

      // The root is not looked up but reused as root; this cast throws ClassCastException, not the
      // missing-view error, if the layout's root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.suggested_groups_search_button;
      AppCompatTextView suggestedGroupsSearchButton = rootView.findViewById(id);
      if (suggestedGroupsSearchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new TrendingHashtagsActivityBinding((RelativeLayout) rootView, binding_listLayout,
          gartatroBackToTopView, root, suggestedGroupsSearchButton, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
