/*
 * Wraps an inflated foreign_moment_in_group_fragment layout, holding its root plus five required
 * children: the foreign actions view, two text views for the added-by line, a group view and the
 * location/timestamp view. inflate builds the view tree and hands it to bind. bind checks each
 * child in a fixed order and throws on the first absent one, so every public field of a returned
 * instance is non-null.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.post_views.PostGroupChannelView;
import com.gartatro.android.app.features.post_views.PostLocationTimestampView;
import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info.MomentInfoForeignActionsView;

public final class ForeignMomentInGroupFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MomentInfoForeignActionsView actionsView;

  @NonNull
  public final MaterialTextView addedByLabel;

  @NonNull
  public final MaterialTextView addedByName;

  @NonNull
  public final PostGroupChannelView groupView;

  @NonNull
  public final PostLocationTimestampView locationAndTimestampView;

  /**
   * Not a child lookup: it is the bound root cast to ConstraintLayout, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ForeignMomentInGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MomentInfoForeignActionsView actionsView,
      @NonNull MaterialTextView addedByLabel, @NonNull MaterialTextView addedByName,
      @NonNull PostGroupChannelView groupView,
      @NonNull PostLocationTimestampView locationAndTimestampView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.addedByLabel = addedByLabel;
    this.addedByName = addedByName;
    this.groupView = groupView;
    this.locationAndTimestampView = locationAndTimestampView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignMomentInGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignMomentInGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; parent only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.foreign_moment_in_group_fragment, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a tree from inflate or one inflated elsewhere, as long as each id below is
   * found under rootView or on rootView itself.
   */
  @NonNull
  public static ForeignMomentInGroupFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actions_view;
      MomentInfoForeignActionsView actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.added_by_label;
      MaterialTextView addedByLabel = rootView.findViewById(id);
      if (addedByLabel == null) {
        break missingId;
      }

      id = R.id.added_by_name;
      MaterialTextView addedByName = rootView.findViewById(id);
      if (addedByName == null) {
        break missingId;
      }

      id = R.id.group_view;
      PostGroupChannelView groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.location_and_timestamp_view;
      PostLocationTimestampView locationAndTimestampView = rootView.findViewById(id);
      if (locationAndTimestampView == null) {
        break missingId;
      }

      // Cast after all five lookups, so a wrong root type surfaces only once every child has been
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ForeignMomentInGroupFragmentBinding((ConstraintLayout) rootView, actionsView,
          addedByLabel, addedByName, groupView, locationAndTimestampView, root);
    }
    // Reports only the first gap: if both added_by_label and group_view are absent, the message
    // names added_by_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
