/*
 * Binds the profile fragment layout, a ConstraintLayout holding a toolbar, a title and its
 * container, share and notification controls, a swipe-refresh layout, a recycler view, a progress
 * bar and a back-to-top view. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up nine children by id in a fixed order and stops at the first one missing. The root
 * itself is exposed twice, as rootView through getRoot and as mainContent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;
import com.gartatro.android.app.widgets.notification.NotificationStateWidget;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific API from it; the lookup just checks that
   * it exists.
   */
  @NonNull
  public final View backToTopView;

  /**
   * Same instance as rootView; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final NotificationStateWidget optionNotifications;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView shareMenu;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, and it calls this only after every child has been found.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View backToTopView,
      @NonNull ConstraintLayout mainContent, @NonNull NotificationStateWidget optionNotifications,
      @NonNull RecyclerView profileRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView shareMenu, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppCompatTextView title, @NonNull FrameLayout titleContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backToTopView = backToTopView;
    this.mainContent = mainContent;
    this.optionNotifications = optionNotifications;
    this.profileRecyclerView = profileRecyclerView;
    this.progressBar = progressBar;
    this.shareMenu = shareMenu;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the earliest,
      // for example backToTopView before toolbar.
      id = R.id.backToTopView;
      View backToTopView = rootView.findViewById(id);
      if (backToTopView == null) {
        break missingId;
      }

      // Done between lookups with no null check, since the root is always present. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining children are
      // checked.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.option_notifications;
      NotificationStateWidget optionNotifications = rootView.findViewById(id);
      if (optionNotifications == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = rootView.findViewById(id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_menu;
      AppCompatImageView shareMenu = rootView.findViewById(id);
      if (shareMenu == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every @NonNull field is
      // filled.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, backToTopView, mainContent,
          optionNotifications, profileRecyclerView, progressBar, shareMenu, swipeLayout, title,
          titleContainer, toolbar);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
