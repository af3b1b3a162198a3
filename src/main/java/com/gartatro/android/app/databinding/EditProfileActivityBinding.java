/*
 * Binds the profile-editing screen under a FrameLayout root. The screen has a toolbar, a
 * full-screen progress view, an avatar block (holder, container and label), a content container,
 * and five text fields (name, full name, bio, location and website), each split into an editor and
 * its own TextInputLayout. inflate inflates the layout and passes the root to bind, which requires
 * all sixteen child views by id and throws on the first one missing. The binding only stores
 * references; it sets no text, listeners or state, so the owning screen reads and writes these
 * fields after bind returns.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class EditProfileActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved through findViewById like the other fields, so its type is a View subclass placed in
   * the layout under avatar_view.
   */
  @NonNull
  public final ChannelAvatarViewHolder avatarView;

  @NonNull
  public final LinearLayout avatarViewContainer;

  @NonNull
  public final AppCompatTextView avatarViewLabel;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Each editor below is paired with a separate layout field. Unlike the single-field section
   * bindings, these layouts are found by their own ids instead of being the root.
   */
  @NonNull
  public final TextInputEditText editBioView;

  @NonNull
  public final TextInputLayout editBioViewLayout;

  @NonNull
  public final TextInputEditText editFullNameView;

  @NonNull
  public final TextInputLayout editFullNameViewLayout;

  @NonNull
  public final TextInputEditText editLocationView;

  @NonNull
  public final TextInputLayout editLocationViewLayout;

  @NonNull
  public final TextInputEditText editNameView;

  @NonNull
  public final TextInputLayout editNameViewLayout;

  @NonNull
  public final TextInputEditText editWebsiteView;

  @NonNull
  public final TextInputLayout editWebsiteViewLayout;

  @NonNull
  public final FullScreenProgressView progressView;

  @NonNull
  public final GartatroToolbarView toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private EditProfileActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarView, @NonNull LinearLayout avatarViewContainer,
      @NonNull AppCompatTextView avatarViewLabel, @NonNull LinearLayout contentView,
      @NonNull TextInputEditText editBioView, @NonNull TextInputLayout editBioViewLayout,
      @NonNull TextInputEditText editFullNameView,
      @NonNull TextInputLayout editFullNameViewLayout,
      @NonNull TextInputEditText editLocationView,
      @NonNull TextInputLayout editLocationViewLayout,
      @NonNull TextInputEditText editNameView, @NonNull TextInputLayout editNameViewLayout,
      @NonNull TextInputEditText editWebsiteView,
      @NonNull TextInputLayout editWebsiteViewLayout, @NonNull FullScreenProgressView progressView,
      @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarViewContainer = avatarViewContainer;
    this.avatarViewLabel = avatarViewLabel;
    this.contentView = contentView;
    this.editBioView = editBioView;
    this.editBioViewLayout = editBioViewLayout;
    this.editFullNameView = editFullNameView;
    this.editFullNameViewLayout = editFullNameViewLayout;
    this.editLocationView = editLocationView;
    this.editLocationViewLayout = editLocationViewLayout;
    this.editNameView = editNameView;
    this.editNameViewLayout = editNameViewLayout;
    this.editWebsiteView = editWebsiteView;
    this.editWebsiteViewLayout = editWebsiteViewLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it while still
    // returning the inflated root. The root is attached only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. The first null breaks out with id naming that view, so a
    // layout missing several ids reports only the earliest one in this sequence.
    missingId: {
      id = R.id.avatar_view;
      ChannelAvatarViewHolder avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_view_container;
      LinearLayout avatarViewContainer = rootView.findViewById(id);
      if (avatarViewContainer == null) {
        break missingId;
      }

      id = R.id.avatar_view_label;
      AppCompatTextView avatarViewLabel = rootView.findViewById(id);
      if (avatarViewLabel == null) {
        break missingId;
      }

      // The resource name here is camelCase, as is progressView's below, unlike the snake_case ids
      // around it. A rename in the layout must keep the same spelling, or this lookup returns
      // null.
      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_bio_view;
      TextInputEditText editBioView = rootView.findViewById(id);
      if (editBioView == null) {
        break missingId;
      }

      // An editor and its layout are required separately, so a layout that keeps edit_bio_view but
      // drops edit_bio_view_layout still fails bind here.
      id = R.id.edit_bio_view_layout;
      TextInputLayout editBioViewLayout = rootView.findViewById(id);
      if (editBioViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_full_name_view;
      TextInputEditText editFullNameView = rootView.findViewById(id);
      if (editFullNameView == null) {
        break missingId;
      }

      id = R.id.edit_full_name_view_layout;
      TextInputLayout editFullNameViewLayout = rootView.findViewById(id);
      if (editFullNameViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_location_view;
      TextInputEditText editLocationView = rootView.findViewById(id);
      if (editLocationView == null) {
        break missingId;
      }

      id = R.id.edit_location_view_layout;
      TextInputLayout editLocationViewLayout = rootView.findViewById(id);
      if (editLocationViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_view;
      TextInputEditText editNameView = rootView.findViewById(id);
      if (editNameView == null) {
        break missingId;
      }

      id = R.id.edit_name_view_layout;
      TextInputLayout editNameViewLayout = rootView.findViewById(id);
      if (editNameViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_website_view;
      TextInputEditText editWebsiteView = rootView.findViewById(id);
      if (editWebsiteView == null) {
        break missingId;
      }

      id = R.id.edit_website_view_layout;
      TextInputLayout editWebsiteViewLayout = rootView.findViewById(id);
      if (editWebsiteViewLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      FullScreenProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found. A root of any other type
      // throws ClassCastException at this point.
      return new EditProfileActivityBinding((FrameLayout) rootView, avatarView, avatarViewContainer,
          avatarViewLabel, contentView, editBioView, editBioViewLayout, editFullNameView,
          editFullNameViewLayout, editLocationView, editLocationViewLayout, editNameView,
          editNameViewLayout, editWebsiteView, editWebsiteViewLayout, progressView, toolbar);
    }
    // Builds the message from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
