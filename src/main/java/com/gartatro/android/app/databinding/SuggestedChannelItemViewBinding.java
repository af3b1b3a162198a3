/*
 * Binds the suggested channel item layout, whose root is a RoundedConstraintLayout, to six typed
 * child views: an action panel, an avatar holder, a loading container and three text views. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates the
 * layout and hands the result to bind. bind finds each child in a fixed order and builds the
 * binding only when all six exist, so every public field is non-null on a returned instance.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class SuggestedChannelItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel actionsPanel;

  @NonNull
  public final ChannelAvatarViewHolder framedChannelAvatarViewStub;

  @NonNull
  public final FrameLayout loadingItemContainer;

  @NonNull
  public final MaterialTextView userFollowers;

  @NonNull
  public final MaterialTextView userFollowersCounter;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private SuggestedChannelItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ChannelActionPanel actionsPanel,
      @NonNull ChannelAvatarViewHolder framedChannelAvatarViewStub,
      @NonNull FrameLayout loadingItemContainer, @NonNull MaterialTextView userFollowers,
      @NonNull MaterialTextView userFollowersCounter, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.framedChannelAvatarViewStub = framedChannelAvatarViewStub;
    this.loadingItemContainer = loadingItemContainer;
    this.userFollowers = userFollowers;
    this.userFollowersCounter = userFollowersCounter;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedChannelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedChannelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached at inflation time; the separate addView below attaches it, and a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.suggested_channel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedChannelItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null result leaves id naming
    // that view; if both userFollowers and userName are absent, the userFollowers check fails
    // first and the exception names userFollowers.
    missingId: {
      id = R.id.actionsPanel;
      ChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.framedChannelAvatarViewStub;
      ChannelAvatarViewHolder framedChannelAvatarViewStub = rootView.findViewById(id);
      if (framedChannelAvatarViewStub == null) {
        break missingId;
      }

      id = R.id.loadingItemContainer;
      FrameLayout loadingItemContainer = rootView.findViewById(id);
      if (loadingItemContainer == null) {
        break missingId;
      }

      id = R.id.userFollowers;
      MaterialTextView userFollowers = rootView.findViewById(id);
      if (userFollowers == null) {
        break missingId;
      }

      id = R.id.userFollowersCounter;
      MaterialTextView userFollowersCounter = rootView.findViewById(id);
      if (userFollowersCounter == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a root that is not a
      // RoundedConstraintLayout throws ClassCastException here instead of the missing-view
      // exception.
      return new SuggestedChannelItemViewBinding((RoundedConstraintLayout) rootView, actionsPanel,
          framedChannelAvatarViewStub, loadingItemContainer, userFollowers, userFollowersCounter,
          userName);
    }
    // getResourceName gives the entry name of the failed ID, so the message shows which view in
    // the layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
