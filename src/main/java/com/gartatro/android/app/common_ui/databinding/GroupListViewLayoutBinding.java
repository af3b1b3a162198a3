/*
 * Binds the group list item layout, whose ConstraintLayout root holds an actions panel, a channel
 * avatar view, a name text, a member thumbnail panel and a progress FrameLayout. inflate creates
 * the root without attaching it, attaches it to parent only on request, and then calls bind. bind
 * looks up the five children one after another and throws with the resource name of the first one
 * it cannot find. This layout keeps a LinearChannelActionPanel under actions_panel where the
 * second variant keeps a command panel.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.app.features.home.channels.channelactions.LinearChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class GroupListViewLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout that all five children were found under, returned with that type by
   * getRoot.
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
  public final MemberThumbnailPanel membersView;

  /**
   * A FrameLayout container found by id like the others; nothing here changes it.
   */
  @NonNull
  public final FrameLayout progressContainer;

  private GroupListViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearChannelActionPanel actionsPanel,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull MaterialTextView channelName,
      @NonNull MemberThumbnailPanel membersView, @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.membersView = membersView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes cannot be resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent-derived layout params without
    // attaching; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.group_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run actions_panel, channel_avatar_view, channel_name, members_view,
    // progress_container; for example, if actions_panel is absent the break happens at once with
    // id set to R.id.actions_panel, and no other lookup runs.
    missingId: {
      id = R.id.actions_panel;
      LinearChannelActionPanel actionsPanel = (LinearChannelActionPanel) rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.channel_avatar_view;
      ChannelAvatarViewHolder channelAvatarView =
          (ChannelAvatarViewHolder) rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MaterialTextView channelName = (MaterialTextView) rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.members_view;
      MemberThumbnailPanel membersView = (MemberThumbnailPanel) rootView.findViewById(id);
      if (membersView == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a root of another type fails
      // here with ClassCastException instead of the missing-view error.
      return new GroupListViewLayoutBinding((ConstraintLayout) rootView, actionsPanel,
          channelAvatarView, channelName, membersView, progressContainer);
    }
    // Only a break leads here, so id is the first view that was not found, and getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
