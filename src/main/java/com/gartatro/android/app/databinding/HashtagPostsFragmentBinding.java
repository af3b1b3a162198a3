/*
 * Builds a holder for the views of the hashtag_posts_fragment layout. inflate turns that layout
 * into a view tree and passes it to bind, which looks up the grid, the follow toggle and the
 * toolbar by id. bind stops at the first id it cannot find and throws with that id's name. Callers
 * then read the views through the public final fields and get the top view through getRoot.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.widgets.follow.FollowToggleButton;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.gridlayout.FlexGridLayout;

public final class HashtagPostsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexGridLayout flexGridLayout;

  @NonNull
  public final FollowToggleButton followToggle;

  @NonNull
  public final GartatroToolbarView hashtagsToolbar;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts rootView again to fill
   * it, so root == getRoot() holds for every instance bind creates.
   */
  @NonNull
  public final ConstraintLayout root;

  private HashtagPostsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexGridLayout flexGridLayout, @NonNull FollowToggleButton followToggle,
      @NonNull GartatroToolbarView hashtagsToolbar, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flexGridLayout = flexGridLayout;
    this.followToggle = followToggle;
    this.hashtagsToolbar = hashtagsToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, so parent only supplies layout params here
    // and attaching is left to addView below; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.hashtag_posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagPostsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.flex_grid_layout;
      FlexGridLayout flexGridLayout = rootView.findViewById(id);
      if (flexGridLayout == null) {
        break missingId;
      }

      id = R.id.followToggle;
      FollowToggleButton followToggle = rootView.findViewById(id);
      if (followToggle == null) {
        break missingId;
      }

      id = R.id.hashtags_toolbar;
      GartatroToolbarView hashtagsToolbar = rootView.findViewById(id);
      if (hashtagsToolbar == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HashtagPostsFragmentBinding((ConstraintLayout) rootView, flexGridLayout,
          followToggle, hashtagsToolbar, root);
    }
    // If followToggle is absent, id still holds R.id.followToggle when the block is left, so
    // getResourceName turns it into package:id/followToggle text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
