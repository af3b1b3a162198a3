/*
 * Wraps the views of the active_channel_list_item layout in one object, so callers reach each
 * child through a typed field instead of repeating lookups. Both inflate entry points create the
 * view tree and pass it to bind. bind also works on a tree that was inflated elsewhere. It finds
 * the five children by ID, checks each one, and only then calls the private constructor. Every
 * field is final and set once, so a binding that exists always holds the full set of views.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.map_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ActiveChannelListItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView activeChannelListItemActionsPanel;

  @NonNull
  public final View activeChannelListItemActionsPanelSpacer;

  @NonNull
  public final ChannelAvatarViewHolder activeChannelListItemAvatar;

  @NonNull
  public final ConstraintLayout activeChannelListItemUserData;

  @NonNull
  public final MaterialTextView activeChannelListItemUserName;

  private ActiveChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView activeChannelListItemActionsPanel,
      @NonNull View activeChannelListItemActionsPanelSpacer,
      @NonNull ChannelAvatarViewHolder activeChannelListItemAvatar,
      @NonNull ConstraintLayout activeChannelListItemUserData,
      @NonNull MaterialTextView activeChannelListItemUserName) {
    this.rootView = rootView;
    this.activeChannelListItemActionsPanel = activeChannelListItemActionsPanel;
    this.activeChannelListItemActionsPanelSpacer = activeChannelListItemActionsPanelSpacer;
    this.activeChannelListItemAvatar = activeChannelListItemAvatar;
    this.activeChannelListItemUserData = activeChannelListItemUserData;
    this.activeChannelListItemUserName = activeChannelListItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from any parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is still used to build
    // matching layout params, and the attach is done by hand below. This way bind always gets the
    // layout root itself, because attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.active_channel_list_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveChannelListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it names the first view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, so the return inside is
    // reached only when all five views were found.
    missingId: {
      id = R.id.active_channel_list_item_actions_panel;
      RoundedTextView activeChannelListItemActionsPanel = rootView.findViewById(id);
      if (activeChannelListItemActionsPanel == null) {
        break missingId;
      }

      id = R.id.active_channel_list_item_actions_panel_spacer;
      View activeChannelListItemActionsPanelSpacer = rootView.findViewById(id);
      if (activeChannelListItemActionsPanelSpacer == null) {
        break missingId;
      }

      id = R.id.active_channel_list_item_avatar;
      ChannelAvatarViewHolder activeChannelListItemAvatar = rootView.findViewById(id);
      if (activeChannelListItemAvatar == null) {
        break missingId;
      }

      id = R.id.active_channel_list_item_user_data;
      ConstraintLayout activeChannelListItemUserData = rootView.findViewById(id);
      if (activeChannelListItemUserData == null) {
        break missingId;
      }

      id = R.id.active_channel_list_item_user_name;
      MaterialTextView activeChannelListItemUserName = rootView.findViewById(id);
      if (activeChannelListItemUserName == null) {
        break missingId;
      }

      return new ActiveChannelListItemBinding((ConstraintLayout) rootView,
          activeChannelListItemActionsPanel, activeChannelListItemActionsPanelSpacer,
          activeChannelListItemAvatar, activeChannelListItemUserData, activeChannelListItemUserName);
    }
    // Turns the numeric ID into its resource name for the message. Lookups stop at the first gap,
    // so if both the avatar and the user name are absent, only the avatar's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
