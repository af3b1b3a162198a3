/*
 * Gives typed access to the views of the item_view_group layout: a ConstraintLayout holding an
 * actions panel, a channel avatar, a channel name with its wrapper, a members panel, and a
 * progress bar inside its container. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves the seven children by ID in a fixed order and throws on the first one that
 * is absent. A binding therefore exists only when all seven views were found, and callers reach
 * them through the public final fields.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.LinearChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class ItemViewGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearChannelActionPanel actionsPanel;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final FrameLayout channelNameWrapper;

  @NonNull
  public final MemberThumbnailPanel membersView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  private ItemViewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearChannelActionPanel actionsPanel,
      @NonNull ChannelAvatarViewHolder channelAvatarView,
      @NonNull MaterialTextView channelName,
      @NonNull FrameLayout channelNameWrapper,
      @NonNull MemberThumbnailPanel membersView,
      @NonNull ProgressBar progress,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.channelNameWrapper = channelNameWrapper;
    this.membersView = membersView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_group, parent, false);
    // Attaching here requires a non-null parent; with a null parent and true, addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order actions_panel, channel_avatar_view, channel_name,
    // channel_name_wrapper, members_view, progress, progress_container. The first null one breaks
    // out with id still holding its ID, so only that first missing view is reported.
    missingId: {
      id = R.id.actions_panel;
      LinearChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.channel_avatar_view;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channel_name_wrapper;
      FrameLayout channelNameWrapper = rootView.findViewById(id);
      if (channelNameWrapper == null) {
        break missingId;
      }

      id = R.id.members_view;
      MemberThumbnailPanel membersView = rootView.findViewById(id);
      if (membersView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException here.
      return new ItemViewGroupBinding((ConstraintLayout) rootView, actionsPanel,
          channelAvatarView, channelName, channelNameWrapper, membersView, progress,
          progressContainer);
    }
    // Turns the numeric ID back into its package:type/name resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
