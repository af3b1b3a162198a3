/*
 * Binds the views of the map_recent_posts_activity layout to typed fields, so callers reach the
 * toolbar, titles, map, post-type radio filter and time filter without doing their own lookups.
 * The inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. A successful bind returns an instance whose fields are final and non-null, with
 * getRoot giving the outer FrameLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.time_refine_filter.TimeRefineFilterView;

public final class MapRecentPostsActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; every other field is
   * found by id within it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final HorizontalScrollView filtersPanel;

  @NonNull
  public final MapView mapView;

  /**
   * Groups the three radio buttons below, but bind looks each button up by its own id rather than
   * reaching it through this group.
   */
  @NonNull
  public final RadioGroup postTypeFilter;

  @NonNull
  public final RadioButton radioBtnAll;

  @NonNull
  public final RadioButton radioBtnPosts;

  @NonNull
  public final RadioButton radioBtnStories;

  @NonNull
  public final TimeRefineFilterView refineFilterButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private MapRecentPostsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView channelName, @NonNull HorizontalScrollView filtersPanel,
      @NonNull MapView mapView, @NonNull RadioGroup postTypeFilter,
      @NonNull RadioButton radioBtnAll, @NonNull RadioButton radioBtnPosts,
      @NonNull RadioButton radioBtnStories, @NonNull TimeRefineFilterView refineFilterButton,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.filtersPanel = filtersPanel;
    this.mapView = mapView;
    this.postTypeFilter = postTypeFilter;
    this.radioBtnAll = radioBtnAll;
    this.radioBtnPosts = radioBtnPosts;
    this.radioBtnStories = radioBtnStories;
    this.refineFilterButton = refineFilterButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRecentPostsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRecentPostsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view. Attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.map_recent_posts_activity, parent, false);
    // A caller passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRecentPostsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so id still holds the
    // id that failed. For example, if channel_name is found but filters_panel is not, the message
    // names filters_panel and the later ids are never checked.
    missingId: {
      id = R.id.channel_name;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.filters_panel;
      HorizontalScrollView filtersPanel = rootView.findViewById(id);
      if (filtersPanel == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.post_type_filter;
      RadioGroup postTypeFilter = rootView.findViewById(id);
      if (postTypeFilter == null) {
        break missingId;
      }

      id = R.id.radio_btn_all;
      RadioButton radioBtnAll = rootView.findViewById(id);
      if (radioBtnAll == null) {
        break missingId;
      }

      id = R.id.radio_btn_posts;
      RadioButton radioBtnPosts = rootView.findViewById(id);
      if (radioBtnPosts == null) {
        break missingId;
      }

      id = R.id.radio_btn_stories;
      RadioButton radioBtnStories = rootView.findViewById(id);
      if (radioBtnStories == null) {
        break missingId;
      }

      id = R.id.refineFilterButton;
      TimeRefineFilterView refineFilterButton = rootView.findViewById(id);
      if (refineFilterButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new MapRecentPostsActivityBinding((FrameLayout) rootView, channelName, filtersPanel,
          mapView, postTypeFilter, radioBtnAll, radioBtnPosts, radioBtnStories, refineFilterButton,
          title, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
