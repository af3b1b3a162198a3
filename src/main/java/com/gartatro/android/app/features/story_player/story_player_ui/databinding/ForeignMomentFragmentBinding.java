/*
 * Wraps an inflated foreign_moment_fragment layout in an object that holds its ConstraintLayout
 * root and three required child views as typed final fields. Both inflate overloads funnel into
 * bind, which resolves every child by id and either returns a complete instance or throws. Because
 * the constructor is private, a caller never sees a partly filled binding.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.post_views.PostLocationTimestampView;
import com.gartatro.android.app.features.post_views.PostUserChannelView;
import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info.MomentInfoForeignActionsView;

public final class ForeignMomentFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MomentInfoForeignActionsView actionsView;

  @NonNull
  public final PostLocationTimestampView locationAndTimestampView;

  /**
   * Set from the cast of the bound root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PostUserChannelView userView;

  private ForeignMomentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MomentInfoForeignActionsView actionsView,
      @NonNull PostLocationTimestampView locationAndTimestampView,
      @NonNull ConstraintLayout root, @NonNull PostUserChannelView userView) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.locationAndTimestampView = locationAndTimestampView;
    this.root = root;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignMomentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent; passing parent still lets it build layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.foreign_moment_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand here means a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignMomentFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actions_view;
      MomentInfoForeignActionsView actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.location_and_timestamp_view;
      PostLocationTimestampView locationAndTimestampView = rootView.findViewById(id);
      if (locationAndTimestampView == null) {
        break missingId;
      }

      // Casting here, after two lookups, means a missing actions_view is reported before a wrong
      // root type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.user_view;
      PostUserChannelView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      return new ForeignMomentFragmentBinding((ConstraintLayout) rootView, actionsView,
          locationAndTimestampView, root, userView);
    }
    // The name has the package:type/entry form, for example ending in id/user_view when only the
    // user view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
