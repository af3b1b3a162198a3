/*
 * Binds the second variant of the group list item layout, whose ConstraintLayout root holds an
 * avatar view, a name text, a command panel, a member thumbnail panel and a progress FrameLayout.
 * inflate creates the root without attaching it, adds it to parent when attachToParent is true,
 * and hands it to bind. bind looks up the five children in a fixed order and stops at the first
 * one missing, throwing with that view's resource name. It differs from the other group list
 * binding by holding a LinearChannelCommandPanel under commands_panel rather than an actions
 * panel.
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
import com.gartatro.android.app.features.home.channels.channelactions.LinearChannelCommandPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class GroupListViewLayout2Binding implements ViewBinding {
  /**
   * The ConstraintLayout the five children were found under; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final LinearChannelCommandPanel commandsPanel;

  @NonNull
  public final MemberThumbnailPanel membersView;

  /**
   * A plain FrameLayout container looked up by id like the other children; this class adds nothing
   * to it.
   */
  @NonNull
  public final FrameLayout progressContainer;

  private GroupListViewLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder channelAvatarView, @NonNull MaterialTextView channelName,
      @NonNull LinearChannelCommandPanel commandsPanel, @NonNull MemberThumbnailPanel membersView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.commandsPanel = commandsPanel;
    this.membersView = membersView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout attributes
    // have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies layout params; attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.group_list_view_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListViewLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order channel_avatar_view, channel_name, commands_panel, members_view,
    // progress_container; for example, if the first three resolve and members_view does not, id is
    // R.id.members_view and progress_container is never looked up.
    missingId: {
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

      id = R.id.commands_panel;
      LinearChannelCommandPanel commandsPanel = (LinearChannelCommandPanel) rootView.findViewById(id);
      if (commandsPanel == null) {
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

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new GroupListViewLayout2Binding((ConstraintLayout) rootView, channelAvatarView,
          channelName, commandsPanel, membersView, progressContainer);
    }
    // Reached only through a break, since the block returns otherwise; getResourceName supplies
    // the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
