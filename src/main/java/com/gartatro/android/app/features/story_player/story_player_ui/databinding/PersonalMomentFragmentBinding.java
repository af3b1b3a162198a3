/*
 * Binds the personal_moment_fragment layout: a ConstraintLayout root with the personal actions
 * view, an add-to-story button and label, and the location/timestamp view. inflate creates the
 * tree and hands it to bind, which checks the four children in order and throws on the first
 * absent one, so a returned binding has every field filled. The public root field and getRoot hold
 * the same object.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.post_views.PostLocationTimestampView;
import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.views.moment_info.MomentInfoPersonalActionsView;

public final class PersonalMomentFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MomentInfoPersonalActionsView actionsView;

  @NonNull
  public final ImageButton addToStoryButton;

  @NonNull
  public final MaterialTextView addToStoryLabel;

  @NonNull
  public final PostLocationTimestampView locationAndTimestampView;

  /**
   * Filled by casting the bound root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private PersonalMomentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MomentInfoPersonalActionsView actionsView,
      @NonNull ImageButton addToStoryButton, @NonNull MaterialTextView addToStoryLabel,
      @NonNull PostLocationTimestampView locationAndTimestampView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.addToStoryButton = addToStoryButton;
    this.addToStoryLabel = addToStoryLabel;
    this.locationAndTimestampView = locationAndTimestampView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalMomentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMomentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.personal_moment_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree from inflate or one built elsewhere; each id must be found under rootView or on
   * rootView itself.
   */
  @NonNull
  public static PersonalMomentFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actions_view;
      MomentInfoPersonalActionsView actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.add_to_story_button;
      ImageButton addToStoryButton = rootView.findViewById(id);
      if (addToStoryButton == null) {
        break missingId;
      }

      id = R.id.add_to_story_label;
      MaterialTextView addToStoryLabel = rootView.findViewById(id);
      if (addToStoryLabel == null) {
        break missingId;
      }

      id = R.id.location_and_timestamp_view;
      PostLocationTimestampView locationAndTimestampView = rootView.findViewById(id);
      if (locationAndTimestampView == null) {
        break missingId;
      }

      // Cast after all four lookups; rootView is cast again for the constructor's first argument,
      // giving the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PersonalMomentFragmentBinding((ConstraintLayout) rootView, actionsView,
          addToStoryButton, addToStoryLabel, locationAndTimestampView, root);
    }
    // For a tree lacking only add_to_story_label, the first two lookups pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
