/*
 * Binds the command_bottom_sheet_dialog_layout, whose root must be a LinearLayout, to five child
 * fields: an avatar group, a channel avatar, the channel name text, a commands container and a
 * plain view with ID view. Inflation passes the root to bind, which checks every ID in order
 * before the private constructor stores them. Missing children stop construction with the name of
 * the first absent ID.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class CommandBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both avatarGroup and commandsView are LinearLayouts found by ID beneath the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout avatarGroup;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final LinearLayout commandsView;

  /**
   * Bound to R.id.view and typed as plain View, so only its presence is checked.
   */
  @NonNull
  public final View view;

  private CommandBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avatarGroup, @NonNull ChannelAvatarViewHolder channelAvatarView,
      @NonNull MaterialTextView channelName, @NonNull LinearLayout commandsView,
      @NonNull View view) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.commandsView = commandsView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the LinearLayout root's declared layout parameters wait until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.command_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // The order is avatarGroup, channelAvatarView, channelName, commandsView, view. For example,
    // if only channelName and view are absent, the message names channelName.
    missingId: {
      id = R.id.avatarGroup;
      LinearLayout avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.channelAvatarView;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channelName;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.commandsView;
      LinearLayout commandsView = rootView.findViewById(id);
      if (commandsView == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type with this ID is accepted, since the result is kept as View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException
      // after all five lookups have passed.
      return new CommandBottomSheetDialogLayoutBinding((LinearLayout) rootView, avatarGroup,
          channelAvatarView, channelName, commandsView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with the resource name resolved
    // just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
