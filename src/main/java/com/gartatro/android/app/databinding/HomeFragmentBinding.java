/*
 * Collects the views of the home_fragment layout. These are a TabLayout and a ViewPager2, plus an
 * add group and a menu group, each made of a FrameLayout container and three AppCompatImageViews
 * with plain, From and To names. inflate turns the layout into a view tree and hands it to bind,
 * which checks all ten ids in the order the fields are declared. bind creates the holder only when
 * every view is found. The first id that findViewById cannot resolve becomes the
 * NullPointerException message, and the views after it are not searched.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartatro.android.app.R;

/**
 * Instances come only from the static inflate and bind methods because the constructor is private,
 * and every field is non-null once one is built.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addImageAnimationContainer;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatImageView addImageViewFrom;

  @NonNull
  public final AppCompatImageView addImageViewTo;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final FrameLayout menuImageAnimationContainer;

  @NonNull
  public final AppCompatImageView menuImageView;

  @NonNull
  public final AppCompatImageView menuImageViewFrom;

  @NonNull
  public final AppCompatImageView menuImageViewTo;

  /**
   * Arguments must come in the order bind passes them; seven of them are AppCompatImageView, so
   * swapping two would still compile but would wire the wrong view to a field.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addImageAnimationContainer, @NonNull AppCompatImageView addImageView,
      @NonNull AppCompatImageView addImageViewFrom, @NonNull AppCompatImageView addImageViewTo,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager,
      @NonNull FrameLayout menuImageAnimationContainer, @NonNull AppCompatImageView menuImageView,
      @NonNull AppCompatImageView menuImageViewFrom, @NonNull AppCompatImageView menuImageViewTo) {
    this.rootView = rootView;
    this.addImageAnimationContainer = addImageAnimationContainer;
    this.addImageView = addImageView;
    this.addImageViewFrom = addImageViewFrom;
    this.addImageViewTo = addImageViewTo;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.menuImageAnimationContainer = menuImageAnimationContainer;
    this.menuImageView = menuImageView;
    this.menuImageViewFrom = menuImageViewFrom;
    this.menuImageViewTo = menuImageViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addImageAnimationContainer;
      FrameLayout addImageAnimationContainer = rootView.findViewById(id);
      if (addImageAnimationContainer == null) {
        break missingId;
      }

      id = R.id.addImageView;
      AppCompatImageView addImageView = rootView.findViewById(id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.addImageViewFrom;
      AppCompatImageView addImageViewFrom = rootView.findViewById(id);
      if (addImageViewFrom == null) {
        break missingId;
      }

      id = R.id.addImageViewTo;
      AppCompatImageView addImageViewTo = rootView.findViewById(id);
      if (addImageViewTo == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so if
      // homeTabLayout appeared twice in the tree, the first one found would be bound.
      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.menuImageAnimationContainer;
      FrameLayout menuImageAnimationContainer = rootView.findViewById(id);
      if (menuImageAnimationContainer == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      AppCompatImageView menuImageView = rootView.findViewById(id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.menuImageViewFrom;
      AppCompatImageView menuImageViewFrom = rootView.findViewById(id);
      if (menuImageViewFrom == null) {
        break missingId;
      }

      id = R.id.menuImageViewTo;
      AppCompatImageView menuImageViewTo = rootView.findViewById(id);
      if (menuImageViewTo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then requires the layout's top view to
      // be a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, addImageAnimationContainer,
          addImageView, addImageViewFrom, addImageViewTo, homeTabLayout, homeViewPager,
          menuImageAnimationContainer, menuImageView, menuImageViewFrom, menuImageViewTo);
    }
    // Example: if menuImageViewFrom is missing, the checks stop with id equal to
    // R.id.menuImageViewFrom, the message ends in id/menuImageViewFrom, and menuImageViewTo is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
