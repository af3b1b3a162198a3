/*
 * Binds the personal_moment_in_group_fragment layout, pairing the personal actions view with a
 * group view, the added-by label and name, and the location/timestamp view under a
 * ConstraintLayout root. Every path to an instance goes through bind. It resolves the five
 * children in a fixed order and either returns a fully populated binding or throws naming the
 * first id it could not find. It mirrors the foreign in-group binding except for the type of
 * actionsView.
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
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info.MomentInfoPersonalActionsView;

public final class PersonalMomentInGroupFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field points to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MomentInfoPersonalActionsView actionsView;

  @NonNull
  public final MaterialTextView addedByLabel;

  @NonNull
  public final MaterialTextView addedByName;

  @NonNull
  public final PostGroupChannelView groupView;

  @NonNull
  public final PostLocationTimestampView locationAndTimestampView;

  @NonNull
  public final ConstraintLayout root;

  private PersonalMomentInGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MomentInfoPersonalActionsView actionsView,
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
  public static PersonalMomentInGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMomentInGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.personal_moment_in_group_fragment, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on any view tree that carries these ids; the root itself may match an id, since
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public static PersonalMomentInGroupFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actions_view;
      MomentInfoPersonalActionsView actionsView = rootView.findViewById(id);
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

      // The cast comes last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PersonalMomentInGroupFragmentBinding((ConstraintLayout) rootView, actionsView,
          addedByLabel, addedByName, groupView, locationAndTimestampView, root);
    }
    // For example, a tree with actions_view and added_by_label but no added_by_name reports
    // added_by_name, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
