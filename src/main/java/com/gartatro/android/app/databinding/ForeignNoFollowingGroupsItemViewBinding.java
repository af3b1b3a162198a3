/*
 * Gives typed access to the foreign_no_following_groups_item_view tree: a ConstraintLayout root
 * with an AppCompatImageView, a FrameLayout and a MaterialTextView located by id. Both inflate
 * overloads end in bind, which also accepts a tree built elsewhere; bind fills the three fields
 * only when every lookup succeeds and otherwise throws a NullPointerException naming the first id
 * it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ForeignNoFollowingGroupsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  /**
   * Only bind calls this, so an instance always comes with all three views found.
   */
  private ForeignNoFollowingGroupsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyContentPlaceholder,
      @NonNull FrameLayout emptyContentPlaceholderContainer,
      @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.emptyContentPlaceholderContainer = emptyContentPlaceholderContainer;
    this.emptyContentTitle = emptyContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignNoFollowingGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignNoFollowingGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root that bind expects; a non-null
    // parent contributes just layout params, and adding to it is done separately below.
    View root = inflater.inflate(R.layout.foreign_no_following_groups_item_view, parent, false);
    // parent must be non-null here, because addView is invoked on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignNoFollowingGroupsItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // The three ids are tried in order placeholder, container, title; if only the title is
    // missing, both earlier checks pass and id is left as empty_content_title for the message.
    missingId: {
      id = R.id.empty_content_placeholder;
      AppCompatImageView emptyContentPlaceholder = rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder_container;
      FrameLayout emptyContentPlaceholderContainer = rootView.findViewById(id);
      if (emptyContentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      MaterialTextView emptyContentTitle = rootView.findViewById(id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ForeignNoFollowingGroupsItemViewBinding((ConstraintLayout) rootView,
          emptyContentPlaceholder, emptyContentPlaceholderContainer, emptyContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
