/*
 * Wraps the view tree of the main_activity layout so callers reach its fragment container, posting
 * progress bar, tab strip and the strip's two decorator images through typed final fields instead
 * of repeated lookups. Callers either inflate the layout, which always ends in bind, or pass an
 * already inflated root to bind. bind looks up each required child once and builds the immutable
 * holder. A missing child stops construction with an exception naming that child's resource ID.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.posting.PostingProgressBar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PostingProgressBar postingProgressBar;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it, so this
   * field and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout tabsDecorator;

  @NonNull
  public final ImageView tabsDecoratorLeft;

  @NonNull
  public final ImageView tabsDecoratorRight;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull PostingProgressBar postingProgressBar, @NonNull ConstraintLayout root,
      @NonNull TabLayout tabs, @NonNull RelativeLayout tabsDecorator,
      @NonNull ImageView tabsDecoratorLeft, @NonNull ImageView tabsDecoratorRight) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.postingProgressBar = postingProgressBar;
    this.root = root;
    this.tabs = tabs;
    this.tabsDecorator = tabsDecorator;
    this.tabsDecoratorLeft = tabsDecoratorLeft;
    this.tabsDecoratorRight = tabsDecoratorRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it, and attaching
    // happens separately below. When attachToParent is true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first child, in lookup order, that findViewById could not find in rootView or
    // its descendants.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.posting_progress_bar;
      PostingProgressBar postingProgressBar = rootView.findViewById(id);
      if (postingProgressBar == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_decorator;
      RelativeLayout tabsDecorator = rootView.findViewById(id);
      if (tabsDecorator == null) {
        break missingId;
      }

      id = R.id.tabs_decorator_left;
      ImageView tabsDecoratorLeft = rootView.findViewById(id);
      if (tabsDecoratorLeft == null) {
        break missingId;
      }

      id = R.id.tabs_decorator_right;
      ImageView tabsDecoratorRight = rootView.findViewById(id);
      if (tabsDecoratorRight == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, fragmentContainer,
          postingProgressBar, root, tabs, tabsDecorator, tabsDecoratorLeft, tabsDecoratorRight);
    }
    // Reached only by a break. getResourceName turns the failing numeric ID into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
