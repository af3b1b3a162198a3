/*
 * Binds the views of the story player activity layout to typed fields so callers reach them
 * without repeated lookups. The two inflate methods build the layout, optionally attach it to a
 * parent, and hand the new root to bind. bind looks up each required child by id, casts it, and
 * throws a NullPointerException naming the first id it cannot find. The root itself must be a
 * FrameLayout, because bind casts it and stores it both as the private rootView and as the public
 * root field.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartatro.android.app.features.story_player.story_player_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class StoryPlayerActivityNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the same object as rootView, since bind casts the passed root into both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundedFixedAspectRatioRelativeLayout storyViewContainer;

  @NonNull
  public final ViewPager2 storyViewPager;

  private StoryPlayerActivityNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull FrameLayout root, @NonNull RoundedFixedAspectRatioRelativeLayout storyViewContainer,
      @NonNull ViewPager2 storyViewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.root = root;
    this.storyViewContainer = storyViewContainer;
    this.storyViewPager = storyViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPlayerActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout detached, so no parent's layout
    // params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPlayerActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the inflater returns the
    // layout's own root rather than the parent, which is what bind must receive. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.story_player_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryPlayerActivityNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup assigns id before its null check, so a break leaves id holding
    // the first missing view's id for the error after the block.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup is done here; the root is the container itself. A root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.storyViewContainer;
      RoundedFixedAspectRatioRelativeLayout storyViewContainer =
          (RoundedFixedAspectRatioRelativeLayout) rootView.findViewById(id);
      if (storyViewContainer == null) {
        break missingId;
      }

      id = R.id.storyViewPager;
      ViewPager2 storyViewPager = (ViewPager2) rootView.findViewById(id);
      if (storyViewPager == null) {
        break missingId;
      }

      return new StoryPlayerActivityNewBinding((FrameLayout) rootView, closeButton, root,
          storyViewContainer, storyViewPager);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
