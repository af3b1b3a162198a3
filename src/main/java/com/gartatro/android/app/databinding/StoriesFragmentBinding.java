/*
 * Binds the stories screen layout to typed fields. inflate builds the view tree from
 * R.layout.stories_fragment and hands its root to bind. bind looks up each required child by id
 * and wraps the progress include in its own binding. It then returns the binding, or throws naming
 * the first id it could not find.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.FullscreenProgressSecondaryViewBinding;

/**
 * Binding for R.layout.stories_fragment: the story pager inside its swipe-to-refresh layout, the
 * status bar decorator and a nested binding for the progress overlay.
 */
public final class StoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a binding, not a View. The overlay's own views are reached through it.
   */
  @NonNull
  public final FullscreenProgressSecondaryViewBinding progressView;

  @NonNull
  public final View storiesStatusBarDecorator;

  @NonNull
  public final SwipeRefreshLayout storiesSwipeToRefreshLayout;

  @NonNull
  public final ViewPager2 storyViewPager;

  private StoriesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FullscreenProgressSecondaryViewBinding progressView,
      @NonNull View storiesStatusBarDecorator,
      @NonNull SwipeRefreshLayout storiesSwipeToRefreshLayout,
      @NonNull ViewPager2 storyViewPager) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.storiesStatusBarDecorator = storiesStatusBarDecorator;
    this.storiesSwipeToRefreshLayout = storiesSwipeToRefreshLayout;
    this.storyViewPager = storyViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout's own root rather than the parent;
    // passing the parent still lets the root take layout params from it. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.stories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.progress_view;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      FullscreenProgressSecondaryViewBinding binding_progressView = FullscreenProgressSecondaryViewBinding.bind(progressView);

      id = R.id.stories_status_bar_decorator;
      View storiesStatusBarDecorator = rootView.findViewById(id);
      if (storiesStatusBarDecorator == null) {
        break missingId;
      }

      id = R.id.stories_swipe_to_refresh_layout;
      SwipeRefreshLayout storiesSwipeToRefreshLayout = rootView.findViewById(id);
      if (storiesSwipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.story_view_pager;
      ViewPager2 storyViewPager = rootView.findViewById(id);
      if (storyViewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind accepts only a view tree whose root is a
      // FrameLayout; any other root throws ClassCastException.
      return new StoriesFragmentBinding((FrameLayout) rootView, binding_progressView,
          storiesStatusBarDecorator, storiesSwipeToRefreshLayout, storyViewPager);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing pager, for
    // example, yields a message ending in id/story_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
