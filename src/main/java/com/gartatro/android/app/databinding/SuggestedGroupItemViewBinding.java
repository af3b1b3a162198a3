/*
 * Binds the larger suggested group card, rooted at a RoundedConstraintLayout, to thirteen typed
 * children: an action panel, an avatar stub, a background image, three text views, a loading
 * container, a member panel, a plain View and four Guidelines. The inflate overloads inflate the
 * layout and pass it to bind, which looks up each child in the listed order and creates the
 * binding only when every lookup succeeds. The guideline and ratio views are exposed even though
 * they hold no content, so callers can read or adjust the positions they provide.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.groupmembersview.MemberThumbnailPanel;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;
import com.gartatro.android.widgets.rounded_view.RoundedImageView;

public final class SuggestedGroupItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel suggestedGroupActionsPanel;

  /**
   * The four Guideline fields are ConstraintLayout helpers that take no space on screen and serve
   * as anchors for other children; they are still required, and bind fails if any is absent.
   */
  @NonNull
  public final Guideline suggestedGroupAvatarGuidelineEnd;

  @NonNull
  public final Guideline suggestedGroupAvatarGuidelineStart;

  @NonNull
  public final ChannelAvatarViewHolder suggestedGroupAvatarStub;

  @NonNull
  public final RoundedImageView suggestedGroupBackground;

  @NonNull
  public final Guideline suggestedGroupBackgroundGuideline;

  @NonNull
  public final MaterialTextView suggestedGroupFollowers;

  @NonNull
  public final MaterialTextView suggestedGroupFollowersCounter;

  @NonNull
  public final MaterialTextView suggestedGroupGroupName;

  @NonNull
  public final FrameLayout suggestedGroupLoadingItemContainer;

  @NonNull
  public final MemberThumbnailPanel suggestedGroupMembersPanel;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID without a cast to a
   * narrower type.
   */
  @NonNull
  public final View suggestedGroupRatioConstraint;

  @NonNull
  public final Guideline suggestedGroupTopGuideline;

  /**
   * Receives all thirteen children after bind has confirmed each one; callers outside this class
   * cannot construct the binding directly.
   */
  private SuggestedGroupItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ChannelActionPanel suggestedGroupActionsPanel,
      @NonNull Guideline suggestedGroupAvatarGuidelineEnd,
      @NonNull Guideline suggestedGroupAvatarGuidelineStart,
      @NonNull ChannelAvatarViewHolder suggestedGroupAvatarStub,
      @NonNull RoundedImageView suggestedGroupBackground,
      @NonNull Guideline suggestedGroupBackgroundGuideline,
      @NonNull MaterialTextView suggestedGroupFollowers,
      @NonNull MaterialTextView suggestedGroupFollowersCounter,
      @NonNull MaterialTextView suggestedGroupGroupName,
      @NonNull FrameLayout suggestedGroupLoadingItemContainer,
      @NonNull MemberThumbnailPanel suggestedGroupMembersPanel,
      @NonNull View suggestedGroupRatioConstraint, @NonNull Guideline suggestedGroupTopGuideline) {
    this.rootView = rootView;
    this.suggestedGroupActionsPanel = suggestedGroupActionsPanel;
    this.suggestedGroupAvatarGuidelineEnd = suggestedGroupAvatarGuidelineEnd;
    this.suggestedGroupAvatarGuidelineStart = suggestedGroupAvatarGuidelineStart;
    this.suggestedGroupAvatarStub = suggestedGroupAvatarStub;
    this.suggestedGroupBackground = suggestedGroupBackground;
    this.suggestedGroupBackgroundGuideline = suggestedGroupBackgroundGuideline;
    this.suggestedGroupFollowers = suggestedGroupFollowers;
    this.suggestedGroupFollowersCounter = suggestedGroupFollowersCounter;
    this.suggestedGroupGroupName = suggestedGroupGroupName;
    this.suggestedGroupLoadingItemContainer = suggestedGroupLoadingItemContainer;
    this.suggestedGroupMembersPanel = suggestedGroupMembersPanel;
    this.suggestedGroupRatioConstraint = suggestedGroupRatioConstraint;
    this.suggestedGroupTopGuideline = suggestedGroupTopGuideline;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that bind always receives the layout's root rather
    // than the parent; attaching, if requested, happens afterward through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.suggested_group_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedGroupItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups share one failure path: id is reassigned before each search, so on break it
    // identifies exactly the lookup that returned null.
    missingId: {
      id = R.id.suggested_group_actions_panel;
      ChannelActionPanel suggestedGroupActionsPanel = rootView.findViewById(id);
      if (suggestedGroupActionsPanel == null) {
        break missingId;
      }

      // Guidelines are found by ID like ordinary children, because they are views in the same
      // tree.
      id = R.id.suggested_group_avatar_guideline_end;
      Guideline suggestedGroupAvatarGuidelineEnd = rootView.findViewById(id);
      if (suggestedGroupAvatarGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.suggested_group_avatar_guideline_start;
      Guideline suggestedGroupAvatarGuidelineStart = rootView.findViewById(id);
      if (suggestedGroupAvatarGuidelineStart == null) {
        break missingId;
      }

      id = R.id.suggested_group_avatar_stub;
      ChannelAvatarViewHolder suggestedGroupAvatarStub = rootView.findViewById(id);
      if (suggestedGroupAvatarStub == null) {
        break missingId;
      }

      id = R.id.suggested_group_background;
      RoundedImageView suggestedGroupBackground = rootView.findViewById(id);
      if (suggestedGroupBackground == null) {
        break missingId;
      }

      id = R.id.suggested_group_background_guideline;
      Guideline suggestedGroupBackgroundGuideline = rootView.findViewById(id);
      if (suggestedGroupBackgroundGuideline == null) {
        break missingId;
      }

      id = R.id.suggested_group_followers;
      MaterialTextView suggestedGroupFollowers = rootView.findViewById(id);
      if (suggestedGroupFollowers == null) {
        break missingId;
      }

      id = R.id.suggested_group_followers_counter;
      MaterialTextView suggestedGroupFollowersCounter = rootView.findViewById(id);
      if (suggestedGroupFollowersCounter == null) {
        break missingId;
      }

      id = R.id.suggested_group_group_name;
      MaterialTextView suggestedGroupGroupName = rootView.findViewById(id);
      if (suggestedGroupGroupName == null) {
        break missingId;
      }

      id = R.id.suggested_group_loading_item_container;
      FrameLayout suggestedGroupLoadingItemContainer = rootView.findViewById(id);
      if (suggestedGroupLoadingItemContainer == null) {
        break missingId;
      }

      id = R.id.suggested_group_members_panel;
      MemberThumbnailPanel suggestedGroupMembersPanel = rootView.findViewById(id);
      if (suggestedGroupMembersPanel == null) {
        break missingId;
      }

      // If only the ratio view and the top guideline are missing, this check fails first and the
      // exception names suggested_group_ratio_constraint, not the top guideline.
      id = R.id.suggested_group_ratio_constraint;
      View suggestedGroupRatioConstraint = rootView.findViewById(id);
      if (suggestedGroupRatioConstraint == null) {
        break missingId;
      }

      id = R.id.suggested_group_top_guideline;
      Guideline suggestedGroupTopGuideline = rootView.findViewById(id);
      if (suggestedGroupTopGuideline == null) {
        break missingId;
      }

      // The root cast to RoundedConstraintLayout comes last; if every child is present but the
      // root is another type, it throws ClassCastException.
      return new SuggestedGroupItemViewBinding((RoundedConstraintLayout) rootView,
          suggestedGroupActionsPanel, suggestedGroupAvatarGuidelineEnd,
          suggestedGroupAvatarGuidelineStart, suggestedGroupAvatarStub, suggestedGroupBackground,
          suggestedGroupBackgroundGuideline, suggestedGroupFollowers, suggestedGroupFollowersCounter,
          suggestedGroupGroupName, suggestedGroupLoadingItemContainer, suggestedGroupMembersPanel,
          suggestedGroupRatioConstraint, suggestedGroupTopGuideline);
    }
    // id still holds the ID from the failed check, so getResourceName yields its name; an ID not
    // present in the app's resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
