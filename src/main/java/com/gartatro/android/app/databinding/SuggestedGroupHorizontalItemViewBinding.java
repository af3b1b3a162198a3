/*
 * Binds the horizontal suggested group item layout, whose root is a ConstraintLayout, to seven
 * typed children: an action panel, an avatar holder, three text views, a loading container and a
 * member thumbnail panel. Construction runs through bind, reached directly or via either inflate
 * overload, and bind rejects the root as soon as one child is absent. A returned binding therefore
 * has all seven fields set to views inside the same inflated tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;

public final class SuggestedGroupHorizontalItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout for the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel suggestedGroupHorizontalActionsPanel;

  @NonNull
  public final ChannelAvatarViewHolder suggestedGroupHorizontalAvatarHolder;

  @NonNull
  public final AppCompatTextView suggestedGroupHorizontalFollowers;

  @NonNull
  public final AppCompatTextView suggestedGroupHorizontalFollowersCounter;

  @NonNull
  public final AppCompatTextView suggestedGroupHorizontalGroupName;

  @NonNull
  public final FrameLayout suggestedGroupHorizontalLoadingItemContainer;

  @NonNull
  public final MemberThumbnailPanel suggestedGroupHorizontalMembersPanel;

  /**
   * Takes the root and the seven children in the order bind found them; the only caller is bind.
   */
  private SuggestedGroupHorizontalItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelActionPanel suggestedGroupHorizontalActionsPanel,
      @NonNull ChannelAvatarViewHolder suggestedGroupHorizontalAvatarHolder,
      @NonNull AppCompatTextView suggestedGroupHorizontalFollowers,
      @NonNull AppCompatTextView suggestedGroupHorizontalFollowersCounter,
      @NonNull AppCompatTextView suggestedGroupHorizontalGroupName,
      @NonNull FrameLayout suggestedGroupHorizontalLoadingItemContainer,
      @NonNull MemberThumbnailPanel suggestedGroupHorizontalMembersPanel) {
    this.rootView = rootView;
    this.suggestedGroupHorizontalActionsPanel = suggestedGroupHorizontalActionsPanel;
    this.suggestedGroupHorizontalAvatarHolder = suggestedGroupHorizontalAvatarHolder;
    this.suggestedGroupHorizontalFollowers = suggestedGroupHorizontalFollowers;
    this.suggestedGroupHorizontalFollowersCounter = suggestedGroupHorizontalFollowersCounter;
    this.suggestedGroupHorizontalGroupName = suggestedGroupHorizontalGroupName;
    this.suggestedGroupHorizontalLoadingItemContainer = suggestedGroupHorizontalLoadingItemContainer;
    this.suggestedGroupHorizontalMembersPanel = suggestedGroupHorizontalMembersPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedGroupHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach, so the caller must
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedGroupHorizontalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below is the only place the view joins the
    // parent, and only when attachToParent is true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.suggested_group_horizontal_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedGroupHorizontalItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds that lookup's ID, whichever of the seven it was.
    missingId: {
      id = R.id.suggested_group_horizontal_actions_panel;
      ChannelActionPanel suggestedGroupHorizontalActionsPanel = rootView.findViewById(id);
      if (suggestedGroupHorizontalActionsPanel == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns null on no match, which is
      // what each of these null checks detects.
      id = R.id.suggested_group_horizontal_avatar_holder;
      ChannelAvatarViewHolder suggestedGroupHorizontalAvatarHolder = rootView.findViewById(id);
      if (suggestedGroupHorizontalAvatarHolder == null) {
        break missingId;
      }

      id = R.id.suggested_group_horizontal_followers;
      AppCompatTextView suggestedGroupHorizontalFollowers = rootView.findViewById(id);
      if (suggestedGroupHorizontalFollowers == null) {
        break missingId;
      }

      id = R.id.suggested_group_horizontal_followers_counter;
      AppCompatTextView suggestedGroupHorizontalFollowersCounter = rootView.findViewById(id);
      if (suggestedGroupHorizontalFollowersCounter == null) {
        break missingId;
      }

      id = R.id.suggested_group_horizontal_group_name;
      AppCompatTextView suggestedGroupHorizontalGroupName = rootView.findViewById(id);
      if (suggestedGroupHorizontalGroupName == null) {
        break missingId;
      }

      id = R.id.suggested_group_horizontal_loading_item_container;
      FrameLayout suggestedGroupHorizontalLoadingItemContainer = rootView.findViewById(id);
      if (suggestedGroupHorizontalLoadingItemContainer == null) {
        break missingId;
      }

      // The members panel is checked last, so if it and the actions panel are both missing, only
      // the actions panel is reported because its check runs first.
      id = R.id.suggested_group_horizontal_members_panel;
      MemberThumbnailPanel suggestedGroupHorizontalMembersPanel = rootView.findViewById(id);
      if (suggestedGroupHorizontalMembersPanel == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs after every child is found, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      return new SuggestedGroupHorizontalItemViewBinding((ConstraintLayout) rootView,
          suggestedGroupHorizontalActionsPanel, suggestedGroupHorizontalAvatarHolder,
          suggestedGroupHorizontalFollowers, suggestedGroupHorizontalFollowersCounter,
          suggestedGroupHorizontalGroupName, suggestedGroupHorizontalLoadingItemContainer,
          suggestedGroupHorizontalMembersPanel);
    }
    // The local String may share its name with the label because Java keeps labels and variables
    // in separate namespaces; the exception names the first missing view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
