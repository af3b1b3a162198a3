/*
 * Binds the user_channel_list_item layout. It is a ConstraintLayout row with a
 * LinearChannelActionPanel and its spacer, a channel avatar, a progress container, full-name and
 * user-name texts, and a name badge with its rounded container. The single-argument inflate
 * delegates with no parent, while the three-argument form inflates, attaches on request and hands
 * the root to bind. bind looks up all eight ids and returns a holder only when each one resolves.
 * Otherwise it throws a NullPointerException naming the first id not found.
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
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class UserChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearChannelActionPanel, so the lookup's implicit cast requires that class or a
   * subclass at this id, and anything else throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearChannelActionPanel userChannelListItemActionsPanel;

  /**
   * Kept as a plain View, so the lookup accepts any view type for this id.
   */
  @NonNull
  public final View userChannelListItemActionsPanelSpacer;

  @NonNull
  public final ChannelAvatarViewHolder userChannelListItemAvatar;

  /**
   * Looked up as a FrameLayout, so replacing this container in the layout with another ViewGroup
   * type makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout userChannelListItemProgressContainer;

  @NonNull
  public final MaterialTextView userChannelListItemUserFullName;

  @NonNull
  public final MaterialTextView userChannelListItemUserName;

  @NonNull
  public final MaterialTextView userChannelListItemUserNameBadge;

  @NonNull
  public final RoundedFrameLayout userChannelListItemUserNameBadgeContainer;

  private UserChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearChannelActionPanel userChannelListItemActionsPanel,
      @NonNull View userChannelListItemActionsPanelSpacer,
      @NonNull ChannelAvatarViewHolder userChannelListItemAvatar,
      @NonNull FrameLayout userChannelListItemProgressContainer,
      @NonNull MaterialTextView userChannelListItemUserFullName,
      @NonNull MaterialTextView userChannelListItemUserName,
      @NonNull MaterialTextView userChannelListItemUserNameBadge,
      @NonNull RoundedFrameLayout userChannelListItemUserNameBadgeContainer) {
    this.rootView = rootView;
    this.userChannelListItemActionsPanel = userChannelListItemActionsPanel;
    this.userChannelListItemActionsPanelSpacer = userChannelListItemActionsPanelSpacer;
    this.userChannelListItemAvatar = userChannelListItemAvatar;
    this.userChannelListItemProgressContainer = userChannelListItemProgressContainer;
    this.userChannelListItemUserFullName = userChannelListItemUserFullName;
    this.userChannelListItemUserName = userChannelListItemUserName;
    this.userChannelListItemUserNameBadge = userChannelListItemUserNameBadge;
    this.userChannelListItemUserNameBadgeContainer = userChannelListItemUserNameBadgeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater gives the root no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. addView below does the attaching,
    // so calling with attachToParent true and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.user_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChannelListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    // Lookups go in alphabetical order of their id names, so with both the actions panel and the
    // badge missing, only user_channel_list_item_actions_panel is named.
    missingId:
    {
      viewId = R.id.user_channel_list_item_actions_panel;
      LinearChannelActionPanel userChannelListItemActionsPanel = rootView.findViewById(viewId);
      if (userChannelListItemActionsPanel == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_actions_panel_spacer;
      View userChannelListItemActionsPanelSpacer = rootView.findViewById(viewId);
      if (userChannelListItemActionsPanelSpacer == null) {
        break missingId;
      }

      // Each view is found anywhere under the root, not only among direct children, because
      // findViewById walks the whole subtree.
      viewId = R.id.user_channel_list_item_avatar;
      ChannelAvatarViewHolder userChannelListItemAvatar = rootView.findViewById(viewId);
      if (userChannelListItemAvatar == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_progress_container;
      FrameLayout userChannelListItemProgressContainer = rootView.findViewById(viewId);
      if (userChannelListItemProgressContainer == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_user_full_name;
      MaterialTextView userChannelListItemUserFullName = rootView.findViewById(viewId);
      if (userChannelListItemUserFullName == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_user_name;
      MaterialTextView userChannelListItemUserName = rootView.findViewById(viewId);
      if (userChannelListItemUserName == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_user_name_badge;
      MaterialTextView userChannelListItemUserNameBadge = rootView.findViewById(viewId);
      if (userChannelListItemUserNameBadge == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_user_name_badge_container;
      RoundedFrameLayout userChannelListItemUserNameBadgeContainer = rootView.findViewById(viewId);
      if (userChannelListItemUserNameBadgeContainer == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The root cast to ConstraintLayout is the last
      // step and throws ClassCastException if the layout's root is another type.
      return new UserChannelListItemBinding((ConstraintLayout) rootView,
          userChannelListItemActionsPanel, userChannelListItemActionsPanelSpacer,
          userChannelListItemAvatar, userChannelListItemProgressContainer,
          userChannelListItemUserFullName, userChannelListItemUserName,
          userChannelListItemUserNameBadge, userChannelListItemUserNameBadgeContainer);
    }
    // Reached only by a break. viewId then holds the failing id, and getResourceName yields its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
