/*
 * Gives typed access to the confirm-identity auth activity layout: a ConstraintLayout root holding
 * a logo image, a fragment container, a progress container and a toolbar. inflate produces the
 * view tree, and bind resolves each child by id in a fixed order, throwing on the first one
 * absent, then passes them all to the private constructor. The root field and getRoot return the
 * same ConstraintLayout, so callers may use either one.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class ConfirmIdentityAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Same object as rootView; bind takes it by casting the root instead of by id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ConfirmIdentityAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authLogo, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authLogo = authLogo;
    this.fragmentContainer = fragmentContainer;
    this.progressContainer = progressContainer;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind sees the layout's own ConstraintLayout; parent gets
    // it only through the addView below.
    View root = inflater.inflate(R.layout.confirm_identity_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIdentityAuthActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authLogo;
      AppCompatImageView authLogo = rootView.findViewById(id);
      if (authLogo == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // No lookup and no change to id here; if rootView is not a ConstraintLayout, the cast throws
      // ClassCastException before the toolbar is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ConfirmIdentityAuthActivityBinding((ConstraintLayout) rootView, authLogo,
          fragmentContainer, progressContainer, root, toolbar);
    }
    // id names whichever of authLogo, fragment_container, progress_container or toolbar was found
    // missing first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
