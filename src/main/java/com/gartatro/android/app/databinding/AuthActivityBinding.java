/*
 * Binds the auth_activity layout: a ConstraintLayout root containing the auth logo, a fragment
 * container, a progress container and a toolbar. inflate creates the tree and calls bind, which
 * resolves the children by id and reports the first missing one. The root is exposed twice, as
 * getRoot and as the root field, and both point at the same view.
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

public final class AuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authLogo;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Never looked up by id; bind fills it by casting the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  private AuthActivityBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is what bind receives, because the inflater is told not
    // to attach.
    View root = inflater.inflate(R.layout.auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // Order is authLogo, fragment_container, progress_container, toolbar. The first id whose
      // lookup returns null is the one reported.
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

      // This step cannot fail through the missing-id path because it is a cast, not a lookup. A
      // root that is not a ConstraintLayout throws ClassCastException here while id still holds
      // progress_container.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object fills both the rootView and root parameters.
      return new AuthActivityBinding((ConstraintLayout) rootView, authLogo, fragmentContainer,
          progressContainer, root, toolbar);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
