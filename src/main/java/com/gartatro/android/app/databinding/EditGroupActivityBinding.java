/*
 * Binds the edit_group_activity layout, whose root is a ConstraintLayout, to twenty typed view
 * references. They cover a favorites switch, an avatar area, a delete-group area, four text fields
 * each paired with a TextInputLayout, a scroll container, a progress view, a toolbar, and a
 * who-can-invite button with its container. inflate builds the tree and hands it to bind, which
 * looks each view up by id in a fixed order. bind fails on the first view it cannot find, and
 * otherwise passes all of them to the private constructor. Fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.WideTextButtonView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class EditGroupActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the passed root to this type, so a
   * layout with a different root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat addToFavoritesView;

  /**
   * Assigned from findViewById like the rest, so the view carrying avatar_view must be a
   * ChannelAvatarViewHolder; any other type fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ChannelAvatarViewHolder avatarView;

  @NonNull
  public final LinearLayout avatarViewContainer;

  @NonNull
  public final AppCompatTextView avatarViewLabel;

  @NonNull
  public final TextView deleteGroupBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods for this line without a cast.
   */
  @NonNull
  public final View deleteGroupBtnTopLine;

  @NonNull
  public final LinearLayoutCompat deleteGroupLayout;

  /**
   * Each of the four text fields has a matching TextInputLayout field. Each pair is found by
   * separate ids, and bind does not check that they are parent and child.
   */
  @NonNull
  public final TextInputEditText groupDescriptionEditView;

  @NonNull
  public final TextInputLayout groupDescriptionEditViewLayout;

  @NonNull
  public final ScrollView groupEditorContent;

  @NonNull
  public final TextInputEditText groupLocationEditView;

  @NonNull
  public final TextInputLayout groupLocationEditViewLayout;

  @NonNull
  public final TextInputEditText groupNameEditView;

  @NonNull
  public final TextInputLayout groupNameEditViewLayout;

  @NonNull
  public final TextInputEditText groupWebsiteEditView;

  @NonNull
  public final TextInputLayout groupWebsiteEditViewLayout;

  @NonNull
  public final FullScreenProgressView progress;

  @NonNull
  public final GartatroToolbarView toolbar;

  @NonNull
  public final WideTextButtonView whoCanInviteButton;

  /**
   * A ConstraintLayout distinct from the root, found by its own id; bind does not check that it
   * contains whoCanInviteButton.
   */
  @NonNull
  public final ConstraintLayout whoCanInviteViewRoot;

  /**
   * Takes the root and twenty views by position. Four parameters share TextInputEditText and four
   * share TextInputLayout, so reordering arguments here or in bind can still compile yet wire the
   * wrong field.
   */
  private EditGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat addToFavoritesView, @NonNull ChannelAvatarViewHolder avatarView,
      @NonNull LinearLayout avatarViewContainer, @NonNull AppCompatTextView avatarViewLabel,
      @NonNull TextView deleteGroupBtn, @NonNull View deleteGroupBtnTopLine,
      @NonNull LinearLayoutCompat deleteGroupLayout,
      @NonNull TextInputEditText groupDescriptionEditView,
      @NonNull TextInputLayout groupDescriptionEditViewLayout,
      @NonNull ScrollView groupEditorContent, @NonNull TextInputEditText groupLocationEditView,
      @NonNull TextInputLayout groupLocationEditViewLayout,
      @NonNull TextInputEditText groupNameEditView, @NonNull TextInputLayout groupNameEditViewLayout,
      @NonNull TextInputEditText groupWebsiteEditView,
      @NonNull TextInputLayout groupWebsiteEditViewLayout,
      @NonNull FullScreenProgressView progress, @NonNull GartatroToolbarView toolbar,
      @NonNull WideTextButtonView whoCanInviteButton,
      @NonNull ConstraintLayout whoCanInviteViewRoot) {
    this.rootView = rootView;
    this.addToFavoritesView = addToFavoritesView;
    this.avatarView = avatarView;
    this.avatarViewContainer = avatarViewContainer;
    this.avatarViewLabel = avatarViewLabel;
    this.deleteGroupBtn = deleteGroupBtn;
    this.deleteGroupBtnTopLine = deleteGroupBtnTopLine;
    this.deleteGroupLayout = deleteGroupLayout;
    this.groupDescriptionEditView = groupDescriptionEditView;
    this.groupDescriptionEditViewLayout = groupDescriptionEditViewLayout;
    this.groupEditorContent = groupEditorContent;
    this.groupLocationEditView = groupLocationEditView;
    this.groupLocationEditViewLayout = groupLocationEditViewLayout;
    this.groupNameEditView = groupNameEditView;
    this.groupNameEditViewLayout = groupNameEditViewLayout;
    this.groupWebsiteEditView = groupWebsiteEditView;
    this.groupWebsiteEditViewLayout = groupWebsiteEditViewLayout;
    this.progress = progress;
    this.toolbar = toolbar;
    this.whoCanInviteButton = whoCanInviteButton;
    this.whoCanInviteViewRoot = whoCanInviteViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The add happens below when
    // attachToParent is true, and a null parent in that case throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.edit_group_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupActivityBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break out of missingId it
    // names the view that was not found.
    int id;
    // Each lookup assigns id, searches the tree and breaks out on null, and no lookup runs after
    // the first failure. So when several views are missing, only the earliest in this order is
    // reported: for example avatar_view rather than toolbar if both are absent.
    missingId: {
      id = R.id.add_to_favorites_view;
      // findViewById also matches the root itself, so an id placed on the root would satisfy this
      // search. A null rootView fails here with a NullPointerException before any id check.
      SwitchCompat addToFavoritesView = rootView.findViewById(R.id.add_to_favorites_view);
      if (addToFavoritesView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ChannelAvatarViewHolder avatarView = rootView.findViewById(R.id.avatar_view);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_view_container;
      LinearLayout avatarViewContainer = rootView.findViewById(R.id.avatar_view_container);
      if (avatarViewContainer == null) {
        break missingId;
      }

      id = R.id.avatar_view_label;
      AppCompatTextView avatarViewLabel = rootView.findViewById(R.id.avatar_view_label);
      if (avatarViewLabel == null) {
        break missingId;
      }

      id = R.id.delete_group_btn;
      TextView deleteGroupBtn = rootView.findViewById(R.id.delete_group_btn);
      if (deleteGroupBtn == null) {
        break missingId;
      }

      id = R.id.delete_group_btn_top_line;
      View deleteGroupBtnTopLine = rootView.findViewById(R.id.delete_group_btn_top_line);
      if (deleteGroupBtnTopLine == null) {
        break missingId;
      }

      id = R.id.delete_group_layout;
      LinearLayoutCompat deleteGroupLayout = rootView.findViewById(R.id.delete_group_layout);
      if (deleteGroupLayout == null) {
        break missingId;
      }

      id = R.id.group_description_edit_view;
      TextInputEditText groupDescriptionEditView = rootView.findViewById(R.id.group_description_edit_view);
      if (groupDescriptionEditView == null) {
        break missingId;
      }

      id = R.id.group_description_edit_view_layout;
      TextInputLayout groupDescriptionEditViewLayout = rootView.findViewById(R.id.group_description_edit_view_layout);
      if (groupDescriptionEditViewLayout == null) {
        break missingId;
      }

      id = R.id.group_editor_content;
      ScrollView groupEditorContent = rootView.findViewById(R.id.group_editor_content);
      if (groupEditorContent == null) {
        break missingId;
      }

      id = R.id.group_location_edit_view;
      TextInputEditText groupLocationEditView = rootView.findViewById(R.id.group_location_edit_view);
      if (groupLocationEditView == null) {
        break missingId;
      }

      id = R.id.group_location_edit_view_layout;
      TextInputLayout groupLocationEditViewLayout = rootView.findViewById(R.id.group_location_edit_view_layout);
      if (groupLocationEditViewLayout == null) {
        break missingId;
      }

      // Thirteenth of twenty lookups. If group_name_edit_view is absent, the twelve views before
      // it have already been found and are discarded, and the message names this id.
      id = R.id.group_name_edit_view;
      TextInputEditText groupNameEditView = rootView.findViewById(R.id.group_name_edit_view);
      if (groupNameEditView == null) {
        break missingId;
      }

      id = R.id.group_name_edit_view_layout;
      TextInputLayout groupNameEditViewLayout = rootView.findViewById(R.id.group_name_edit_view_layout);
      if (groupNameEditViewLayout == null) {
        break missingId;
      }

      id = R.id.group_website_edit_view;
      TextInputEditText groupWebsiteEditView = rootView.findViewById(R.id.group_website_edit_view);
      if (groupWebsiteEditView == null) {
        break missingId;
      }

      id = R.id.group_website_edit_view_layout;
      TextInputLayout groupWebsiteEditViewLayout = rootView.findViewById(R.id.group_website_edit_view_layout);
      if (groupWebsiteEditViewLayout == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search of the tree. So a nested view
      // reusing the id progress or toolbar could be picked instead of the intended one.
      id = R.id.progress;
      FullScreenProgressView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.who_can_invite_button;
      WideTextButtonView whoCanInviteButton = rootView.findViewById(R.id.who_can_invite_button);
      if (whoCanInviteButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found and non-null.
      id = R.id.who_can_invite_view_root;
      ConstraintLayout whoCanInviteViewRoot = rootView.findViewById(R.id.who_can_invite_view_root);
      if (whoCanInviteViewRoot == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child lookup succeeds, so a missing
      // child is reported before any root-type mismatch.
      return new EditGroupActivityBinding((ConstraintLayout) rootView, addToFavoritesView,
          avatarView, avatarViewContainer, avatarViewLabel, deleteGroupBtn, deleteGroupBtnTopLine,
          deleteGroupLayout, groupDescriptionEditView, groupDescriptionEditViewLayout,
          groupEditorContent, groupLocationEditView, groupLocationEditViewLayout, groupNameEditView,
          groupNameEditViewLayout, groupWebsiteEditView, groupWebsiteEditViewLayout, progress,
          toolbar, whoCanInviteButton, whoCanInviteViewRoot);
    }
    // Reached only by break. getResourceName gives a package:type/entry string, so a missing
    // toolbar reads "Missing required view with ID: com.gartatro.android.app:id/toolbar".
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
