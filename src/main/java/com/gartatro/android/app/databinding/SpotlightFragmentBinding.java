/*
 * Binds the spotlight screen layout, a FrameLayout root holding two decorator images, a status bar
 * container, a feed RecyclerView with its SwipeRefreshLayout, and an included shimmer progress
 * layout. The inflate overloads create the tree and hand it to bind. bind finds each child by id
 * in field order and delegates the included progress view to SpotlightFeedShimmerViewBinding.bind.
 * If any required child is missing, bind throws with that child's resource name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class SpotlightFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barDecoratorLeft;

  @NonNull
  public final ImageView barDecoratorRight;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout feedSwipeRefreshLayout;

  /**
   * A nested binding for the included shimmer layout; its root is reached through
   * progressView.getRoot().
   */
  @NonNull
  public final SpotlightFeedShimmerViewBinding progressView;

  /**
   * The same object as the root view, held again under its own field name; it is never looked up
   * by id.
   */
  @NonNull
  public final FrameLayout spotlightFragment;

  @NonNull
  public final RelativeLayout statusBarDecorator;

  private SpotlightFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView barDecoratorLeft, @NonNull ImageView barDecoratorRight,
      @NonNull RecyclerView feedRecyclerView, @NonNull SwipeRefreshLayout feedSwipeRefreshLayout,
      @NonNull SpotlightFeedShimmerViewBinding progressView,
      @NonNull FrameLayout spotlightFragment, @NonNull RelativeLayout statusBarDecorator) {
    this.rootView = rootView;
    this.barDecoratorLeft = barDecoratorLeft;
    this.barDecoratorRight = barDecoratorRight;
    this.feedRecyclerView = feedRecyclerView;
    this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
    this.progressView = progressView;
    this.spotlightFragment = spotlightFragment;
    this.statusBarDecorator = statusBarDecorator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.spotlight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of each lookup in turn, so a break leaves it naming the missing child. Order
    // is left decorator, right decorator, recycler, swipe refresh layout, progress view, status
    // bar decorator.
    missingId: {
      id = R.id.barDecoratorLeft;
      ImageView barDecoratorLeft = rootView.findViewById(id);
      if (barDecoratorLeft == null) {
        break missingId;
      }

      id = R.id.barDecoratorRight;
      ImageView barDecoratorRight = rootView.findViewById(id);
      if (barDecoratorRight == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = rootView.findViewById(id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedSwipeRefreshLayout;
      SwipeRefreshLayout feedSwipeRefreshLayout = rootView.findViewById(id);
      if (feedSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The progress view must be a ShimmerFrameLayout, because the nested bind casts it and
      // throws a ClassCastException otherwise.
      SpotlightFeedShimmerViewBinding binding_progressView = SpotlightFeedShimmerViewBinding.bind(progressView);

      // Taken from rootView directly, so no id is checked; the cast fails if the root is not a
      // FrameLayout.
      FrameLayout spotlightFragment = (FrameLayout) rootView;

      id = R.id.statusBarDecorator;
      RelativeLayout statusBarDecorator = rootView.findViewById(id);
      if (statusBarDecorator == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through spotlightFragment, as its own field, so
      // both refer to one view.
      return new SpotlightFragmentBinding((FrameLayout) rootView, barDecoratorLeft,
          barDecoratorRight, feedRecyclerView, feedSwipeRefreshLayout, binding_progressView,
          spotlightFragment, statusBarDecorator);
    }
    // The resource name of the last failed id becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
