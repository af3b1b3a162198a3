/*
 * Binds the auth_introduction_activity layout: a ConstraintLayout root holding a ViewPager2 for
 * introduction pages and a FullScreenProgressView. inflate creates the views and delegates to
 * bind. bind resolves both children by id and throws with the name of the first one absent, so a
 * returned binding always has both views set.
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

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;

public final class AuthIntroductionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 introductionInfoContainer;

  @NonNull
  public final FullScreenProgressView progressView;

  private AuthIntroductionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 introductionInfoContainer,
      @NonNull FullScreenProgressView progressView) {
    this.rootView = rootView;
    this.introductionInfoContainer = introductionInfoContainer;
    this.progressView = progressView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthIntroductionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthIntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.auth_introduction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthIntroductionActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // The pager is looked up first; if both views are missing, only introduction_info_container
      // appears in the message.
      id = R.id.introduction_info_container;
      ViewPager2 introductionInfoContainer = rootView.findViewById(id);
      if (introductionInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FullScreenProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new AuthIntroductionActivityBinding((ConstraintLayout) rootView,
          introductionInfoContainer, progressView);
    }
    // Only reached after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
