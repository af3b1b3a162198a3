/*
 * Binds the user_channel_list_item2 layout. It is a ConstraintLayout row holding a channel avatar,
 * a LinearChannelCommandPanel with a spacer view, a progress container, full-name and user-name
 * texts, and a name badge with its rounded container. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind resolves the eight children in a fixed order and builds
 * the holder only when all are found. The first id that cannot be found is turned into its
 * resource name and thrown in a NullPointerException, so no partly filled holder is returned.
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
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class UserChannelListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder userChannelListItemAvatar;

  /**
   * Typed as LinearChannelCommandPanel, so if the view under this id is of another class, bind
   * fails with ClassCastException at the lookup, not with the missing-id error.
   */
  @NonNull
  public final LinearChannelCommandPanel userChannelListItemCommandsPanel;

  /**
   * Held as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View userChannelListItemCommandsPanelSpacer;

  @NonNull
  public final FrameLayout userChannelListItemProgressContainer;

  @NonNull
  public final MaterialTextView userChannelListItemUserFullName;

  @NonNull
  public final MaterialTextView userChannelListItemUserName;

  @NonNull
  public final MaterialTextView userChannelListItemUserNameBadge;

  /**
   * Looked up by its own id, independently of the badge text. The code does not check that the
   * badge sits inside this container.
   */
  @NonNull
  public final RoundedFrameLayout userChannelListItemUserNameBadgeContainer;

  private UserChannelListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder userChannelListItemAvatar,
      @NonNull LinearChannelCommandPanel userChannelListItemCommandsPanel,
      @NonNull View userChannelListItemCommandsPanelSpacer,
      @NonNull FrameLayout userChannelListItemProgressContainer,
      @NonNull MaterialTextView userChannelListItemUserFullName,
      @NonNull MaterialTextView userChannelListItemUserName,
      @NonNull MaterialTextView userChannelListItemUserNameBadge,
      @NonNull RoundedFrameLayout userChannelListItemUserNameBadgeContainer) {
    this.rootView = rootView;
    this.userChannelListItemAvatar = userChannelListItemAvatar;
    this.userChannelListItemCommandsPanel = userChannelListItemCommandsPanel;
    this.userChannelListItemCommandsPanelSpacer = userChannelListItemCommandsPanelSpacer;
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
  public static UserChannelListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChannelListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row's layout attributes resolve from
    // parent. Attachment follows only when attachToParent is true, and then a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.user_channel_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChannelListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int viewId;
    // Lookups run in alphabetical order of id names, and the break leaves on the first failure. If
    // several views are missing, only the earliest in that order is reported, for example
    // user_channel_list_item_avatar before user_channel_list_item_progress_container.
    missingId:
    {
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the ConstraintLayout.
      viewId = R.id.user_channel_list_item_avatar;
      ChannelAvatarViewHolder userChannelListItemAvatar = rootView.findViewById(viewId);
      if (userChannelListItemAvatar == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_commands_panel;
      LinearChannelCommandPanel userChannelListItemCommandsPanel = rootView.findViewById(viewId);
      if (userChannelListItemCommandsPanel == null) {
        break missingId;
      }

      viewId = R.id.user_channel_list_item_commands_panel_spacer;
      View userChannelListItemCommandsPanelSpacer = rootView.findViewById(viewId);
      if (userChannelListItemCommandsPanelSpacer == null) {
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

      // The root cast happens last, so a root that is not a ConstraintLayout passes every lookup
      // and only then throws ClassCastException.
      return new UserChannelListItem2Binding((ConstraintLayout) rootView,
          userChannelListItemAvatar, userChannelListItemCommandsPanel,
          userChannelListItemCommandsPanelSpacer, userChannelListItemProgressContainer,
          userChannelListItemUserFullName, userChannelListItemUserName,
          userChannelListItemUserNameBadge, userChannelListItemUserNameBadgeContainer);
    }
    // Reached only through a break, with viewId still holding the id that failed. getResourceName
    // turns it into the package:id/name form used in the message, so a missing badge container
    // reports its id name user_channel_list_item_user_name_badge_container.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
