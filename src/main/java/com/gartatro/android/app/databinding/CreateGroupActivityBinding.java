/*
 * Holds typed references to the views of the create_group_activity layout, so callers use fields
 * instead of repeated id lookups. Callers start at one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or they call bind directly on a root they already have.
 * bind looks up 31 required views by id in a fixed order. Only when all of them are found does it
 * hand them, with the root, to the private constructor; otherwise it throws a NullPointerException
 * naming the first id not found. Every field is final and set once, so a binding never changes
 * after creation.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.SwitchOptionView;
import com.gartatro.android.common_views.WideImageButtonView;
import com.gartatro.android.common_views.WideTextButtonView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view that bind found non-null in the root's subtree.
 */
public final class CreateGroupActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ChannelAvatarViewHolder must be a View subclass, since bind obtains it from findViewById,
   * whose generic return is bounded by View.
   */
  @NonNull
  public final ChannelAvatarViewHolder groupCreatorAvatar;

  @NonNull
  public final LinearLayout groupCreatorAvatarContainer;

  @NonNull
  public final AppCompatTextView groupCreatorAvatarLabel;

  @NonNull
  public final MaterialTextView groupCreatorButtonAdditionalOptions;

  @NonNull
  public final MaterialButton groupCreatorButtonCreate;

  @NonNull
  public final WideImageButtonView groupCreatorButtonInviteMembers;

  @NonNull
  public final RoundedFrameLayout groupCreatorButtonLayoutMoreOptions;

  @NonNull
  public final WideTextButtonView groupCreatorButtonWhoCanInvite;

  @NonNull
  public final NestedScrollView groupCreatorContent;

  /**
   * The six delimiter fields are typed as plain View, so bind accepts any view class under their
   * ids and no cast can fail for them.
   */
  @NonNull
  public final View groupCreatorDelimiter1;

  @NonNull
  public final View groupCreatorDelimiter2;

  @NonNull
  public final View groupCreatorDelimiter3;

  @NonNull
  public final View groupCreatorDelimiter4;

  @NonNull
  public final View groupCreatorDelimiter5;

  @NonNull
  public final View groupCreatorDelimiter6;

  /**
   * A ConstraintLayout Group helper, so setting its visibility applies to each view it references
   * in the layout rather than to children of its own.
   */
  @NonNull
  public final Group groupCreatorGroupAdditionalOptions;

  @NonNull
  public final MaterialTextView groupCreatorLabelMembers;

  @NonNull
  public final FullScreenProgressView groupCreatorProgress;

  @NonNull
  public final RecyclerView groupCreatorRecyclerInitialMembers;

  @NonNull
  public final SwitchOptionView groupCreatorSwitchAddToFavorites;

  @NonNull
  public final SwitchOptionView groupCreatorSwitchAllowMembershipRequest;

  @NonNull
  public final SwitchOptionView groupCreatorSwitchPrivate;

  @NonNull
  public final TextInputEditText groupCreatorTextDescription;

  @NonNull
  public final TextInputLayout groupCreatorTextLayoutDescription;

  @NonNull
  public final TextInputLayout groupCreatorTextLayoutLocation;

  @NonNull
  public final TextInputLayout groupCreatorTextLayoutName;

  @NonNull
  public final TextInputLayout groupCreatorTextLayoutWebsite;

  @NonNull
  public final TextInputEditText groupCreatorTextLocation;

  @NonNull
  public final TextInputEditText groupCreatorTextName;

  @NonNull
  public final TextInputEditText groupCreatorTextWebsite;

  @NonNull
  public final GartatroToolbarView groupCreatorToolbar;

  /**
   * Only stores references and checks nothing, relying on bind to have rejected nulls. Several
   * parameters share a type (six View, four TextInputLayout, four TextInputEditText, three
   * SwitchOptionView), so swapping two of them in bind's call would still compile while binding
   * the wrong views; the argument order must match this list.
   */
  private CreateGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder groupCreatorAvatar,
      @NonNull LinearLayout groupCreatorAvatarContainer,
      @NonNull AppCompatTextView groupCreatorAvatarLabel,
      @NonNull MaterialTextView groupCreatorButtonAdditionalOptions,
      @NonNull MaterialButton groupCreatorButtonCreate,
      @NonNull WideImageButtonView groupCreatorButtonInviteMembers,
      @NonNull RoundedFrameLayout groupCreatorButtonLayoutMoreOptions,
      @NonNull WideTextButtonView groupCreatorButtonWhoCanInvite,
      @NonNull NestedScrollView groupCreatorContent, @NonNull View groupCreatorDelimiter1,
      @NonNull View groupCreatorDelimiter2, @NonNull View groupCreatorDelimiter3,
      @NonNull View groupCreatorDelimiter4, @NonNull View groupCreatorDelimiter5,
      @NonNull View groupCreatorDelimiter6, @NonNull Group groupCreatorGroupAdditionalOptions,
      @NonNull MaterialTextView groupCreatorLabelMembers,
      @NonNull FullScreenProgressView groupCreatorProgress,
      @NonNull RecyclerView groupCreatorRecyclerInitialMembers,
      @NonNull SwitchOptionView groupCreatorSwitchAddToFavorites,
      @NonNull SwitchOptionView groupCreatorSwitchAllowMembershipRequest,
      @NonNull SwitchOptionView groupCreatorSwitchPrivate,
      @NonNull TextInputEditText groupCreatorTextDescription,
      @NonNull TextInputLayout groupCreatorTextLayoutDescription,
      @NonNull TextInputLayout groupCreatorTextLayoutLocation,
      @NonNull TextInputLayout groupCreatorTextLayoutName,
      @NonNull TextInputLayout groupCreatorTextLayoutWebsite,
      @NonNull TextInputEditText groupCreatorTextLocation,
      @NonNull TextInputEditText groupCreatorTextName,
      @NonNull TextInputEditText groupCreatorTextWebsite,
      @NonNull GartatroToolbarView groupCreatorToolbar) {
    // Plain assignments with no checks; the binding keeps the same view objects that live in the
    // inflated tree.
    this.rootView = rootView;
    this.groupCreatorAvatar = groupCreatorAvatar;
    this.groupCreatorAvatarContainer = groupCreatorAvatarContainer;
    this.groupCreatorAvatarLabel = groupCreatorAvatarLabel;
    this.groupCreatorButtonAdditionalOptions = groupCreatorButtonAdditionalOptions;
    this.groupCreatorButtonCreate = groupCreatorButtonCreate;
    this.groupCreatorButtonInviteMembers = groupCreatorButtonInviteMembers;
    this.groupCreatorButtonLayoutMoreOptions = groupCreatorButtonLayoutMoreOptions;
    this.groupCreatorButtonWhoCanInvite = groupCreatorButtonWhoCanInvite;
    this.groupCreatorContent = groupCreatorContent;
    this.groupCreatorDelimiter1 = groupCreatorDelimiter1;
    this.groupCreatorDelimiter2 = groupCreatorDelimiter2;
    this.groupCreatorDelimiter3 = groupCreatorDelimiter3;
    this.groupCreatorDelimiter4 = groupCreatorDelimiter4;
    this.groupCreatorDelimiter5 = groupCreatorDelimiter5;
    this.groupCreatorDelimiter6 = groupCreatorDelimiter6;
    this.groupCreatorGroupAdditionalOptions = groupCreatorGroupAdditionalOptions;
    this.groupCreatorLabelMembers = groupCreatorLabelMembers;
    this.groupCreatorProgress = groupCreatorProgress;
    this.groupCreatorRecyclerInitialMembers = groupCreatorRecyclerInitialMembers;
    this.groupCreatorSwitchAddToFavorites = groupCreatorSwitchAddToFavorites;
    this.groupCreatorSwitchAllowMembershipRequest = groupCreatorSwitchAllowMembershipRequest;
    this.groupCreatorSwitchPrivate = groupCreatorSwitchPrivate;
    this.groupCreatorTextDescription = groupCreatorTextDescription;
    this.groupCreatorTextLayoutDescription = groupCreatorTextLayoutDescription;
    this.groupCreatorTextLayoutLocation = groupCreatorTextLayoutLocation;
    this.groupCreatorTextLayoutName = groupCreatorTextLayoutName;
    this.groupCreatorTextLayoutWebsite = groupCreatorTextLayoutWebsite;
    this.groupCreatorTextLocation = groupCreatorTextLocation;
    this.groupCreatorTextName = groupCreatorTextName;
    this.groupCreatorTextWebsite = groupCreatorTextWebsite;
    this.groupCreatorToolbar = groupCreatorToolbar;
  }

  /**
   * Declares ConstraintLayout as the return type, narrowing ViewBinding's View, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so repeated calls yield the same instance that bind was given.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no parent type to
   * build LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams
   * here.
   */
  @NonNull
  public static CreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams of parent's
    // type from the root's layout attributes without adding root to parent.
    View root = inflater.inflate(R.layout.create_group_activity, parent, false);
    // Attaching by hand keeps root as the value passed on to bind, whereas inflate with
    // attachToRoot true would return parent instead. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and all its descendants. Example: if
   * group_creator_avatar is found but group_creator_avatar_container is not, id holds
   * R.id.group_creator_avatar_container at the break, so the error names that id and the 29 later
   * lookups never run.
   */
  @NonNull
  public static CreateGroupActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every path through the block ends in either a break or the return at its end, so the code
    // after it runs only for a missing view.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest in the
      // sequence is reported; reordering these steps changes which id the error names.
      id = R.id.group_creator_avatar;
      // The generic return of findViewById casts to ChannelAvatarViewHolder at this assignment, so
      // a view of another class under this id throws ClassCastException here instead of the
      // missing-view error.
      ChannelAvatarViewHolder groupCreatorAvatar = rootView.findViewById(id);
      if (groupCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.group_creator_avatar_container;
      LinearLayout groupCreatorAvatarContainer = rootView.findViewById(id);
      if (groupCreatorAvatarContainer == null) {
        break missingId;
      }

      id = R.id.group_creator_avatar_label;
      AppCompatTextView groupCreatorAvatarLabel = rootView.findViewById(id);
      if (groupCreatorAvatarLabel == null) {
        break missingId;
      }

      id = R.id.group_creator_button_additional_options;
      MaterialTextView groupCreatorButtonAdditionalOptions = rootView.findViewById(id);
      if (groupCreatorButtonAdditionalOptions == null) {
        break missingId;
      }

      id = R.id.group_creator_button_create;
      MaterialButton groupCreatorButtonCreate = rootView.findViewById(id);
      if (groupCreatorButtonCreate == null) {
        break missingId;
      }

      id = R.id.group_creator_button_invite_members;
      WideImageButtonView groupCreatorButtonInviteMembers = rootView.findViewById(id);
      if (groupCreatorButtonInviteMembers == null) {
        break missingId;
      }

      id = R.id.group_creator_button_layout_more_options;
      RoundedFrameLayout groupCreatorButtonLayoutMoreOptions = rootView.findViewById(id);
      if (groupCreatorButtonLayoutMoreOptions == null) {
        break missingId;
      }

      id = R.id.group_creator_button_who_can_invite;
      WideTextButtonView groupCreatorButtonWhoCanInvite = rootView.findViewById(id);
      if (groupCreatorButtonWhoCanInvite == null) {
        break missingId;
      }

      id = R.id.group_creator_content;
      NestedScrollView groupCreatorContent = rootView.findViewById(id);
      if (groupCreatorContent == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter1;
      // Fetched as plain View, so for the delimiters only absence can fail, never the type.
      View groupCreatorDelimiter1 = rootView.findViewById(id);
      if (groupCreatorDelimiter1 == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter2;
      View groupCreatorDelimiter2 = rootView.findViewById(id);
      if (groupCreatorDelimiter2 == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter3;
      View groupCreatorDelimiter3 = rootView.findViewById(id);
      if (groupCreatorDelimiter3 == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter4;
      View groupCreatorDelimiter4 = rootView.findViewById(id);
      if (groupCreatorDelimiter4 == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter5;
      View groupCreatorDelimiter5 = rootView.findViewById(id);
      if (groupCreatorDelimiter5 == null) {
        break missingId;
      }

      id = R.id.group_creator_delimiter6;
      View groupCreatorDelimiter6 = rootView.findViewById(id);
      if (groupCreatorDelimiter6 == null) {
        break missingId;
      }

      id = R.id.group_creator_group_additional_options;
      // Group is a View subclass through ConstraintHelper, so it is found by id and null-checked
      // like the other views.
      Group groupCreatorGroupAdditionalOptions = rootView.findViewById(id);
      if (groupCreatorGroupAdditionalOptions == null) {
        break missingId;
      }

      id = R.id.group_creator_label_members;
      MaterialTextView groupCreatorLabelMembers = rootView.findViewById(id);
      if (groupCreatorLabelMembers == null) {
        break missingId;
      }

      id = R.id.group_creator_progress;
      FullScreenProgressView groupCreatorProgress = rootView.findViewById(id);
      if (groupCreatorProgress == null) {
        break missingId;
      }

      id = R.id.group_creator_recycler_initial_members;
      RecyclerView groupCreatorRecyclerInitialMembers = rootView.findViewById(id);
      if (groupCreatorRecyclerInitialMembers == null) {
        break missingId;
      }

      id = R.id.group_creator_switch_add_to_favorites;
      SwitchOptionView groupCreatorSwitchAddToFavorites = rootView.findViewById(id);
      if (groupCreatorSwitchAddToFavorites == null) {
        break missingId;
      }

      id = R.id.group_creator_switch_allow_membership_request;
      SwitchOptionView groupCreatorSwitchAllowMembershipRequest = rootView.findViewById(id);
      if (groupCreatorSwitchAllowMembershipRequest == null) {
        break missingId;
      }

      id = R.id.group_creator_switch_private;
      SwitchOptionView groupCreatorSwitchPrivate = rootView.findViewById(id);
      if (groupCreatorSwitchPrivate == null) {
        break missingId;
      }

      id = R.id.group_creator_text_description;
      TextInputEditText groupCreatorTextDescription = rootView.findViewById(id);
      if (groupCreatorTextDescription == null) {
        break missingId;
      }

      id = R.id.group_creator_text_layout_description;
      TextInputLayout groupCreatorTextLayoutDescription = rootView.findViewById(id);
      if (groupCreatorTextLayoutDescription == null) {
        break missingId;
      }

      id = R.id.group_creator_text_layout_location;
      TextInputLayout groupCreatorTextLayoutLocation = rootView.findViewById(id);
      if (groupCreatorTextLayoutLocation == null) {
        break missingId;
      }

      id = R.id.group_creator_text_layout_name;
      TextInputLayout groupCreatorTextLayoutName = rootView.findViewById(id);
      if (groupCreatorTextLayoutName == null) {
        break missingId;
      }

      id = R.id.group_creator_text_layout_website;
      TextInputLayout groupCreatorTextLayoutWebsite = rootView.findViewById(id);
      if (groupCreatorTextLayoutWebsite == null) {
        break missingId;
      }

      id = R.id.group_creator_text_location;
      TextInputEditText groupCreatorTextLocation = rootView.findViewById(id);
      if (groupCreatorTextLocation == null) {
        break missingId;
      }

      id = R.id.group_creator_text_name;
      TextInputEditText groupCreatorTextName = rootView.findViewById(id);
      if (groupCreatorTextName == null) {
        break missingId;
      }

      id = R.id.group_creator_text_website;
      TextInputEditText groupCreatorTextWebsite = rootView.findViewById(id);
      if (groupCreatorTextWebsite == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when all 30 earlier lookups
      // succeeded.
      id = R.id.group_creator_toolbar;
      GartatroToolbarView groupCreatorToolbar = rootView.findViewById(id);
      if (groupCreatorToolbar == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is made only here, after all 31 children are
      // found, so a root of another class throws ClassCastException rather than the missing-view
      // error.
      return new CreateGroupActivityBinding((ConstraintLayout) rootView, groupCreatorAvatar,
          groupCreatorAvatarContainer, groupCreatorAvatarLabel,
          groupCreatorButtonAdditionalOptions, groupCreatorButtonCreate,
          groupCreatorButtonInviteMembers, groupCreatorButtonLayoutMoreOptions,
          groupCreatorButtonWhoCanInvite, groupCreatorContent, groupCreatorDelimiter1,
          groupCreatorDelimiter2, groupCreatorDelimiter3, groupCreatorDelimiter4,
          groupCreatorDelimiter5, groupCreatorDelimiter6, groupCreatorGroupAdditionalOptions,
          groupCreatorLabelMembers, groupCreatorProgress, groupCreatorRecyclerInitialMembers,
          groupCreatorSwitchAddToFavorites, groupCreatorSwitchAllowMembershipRequest,
          groupCreatorSwitchPrivate, groupCreatorTextDescription, groupCreatorTextLayoutDescription,
          groupCreatorTextLayoutLocation, groupCreatorTextLayoutName, groupCreatorTextLayoutWebsite,
          groupCreatorTextLocation, groupCreatorTextName, groupCreatorTextWebsite,
          groupCreatorToolbar);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry; for a
    // missing toolbar the message ends in id/group_creator_toolbar rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a caller never receives one with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
