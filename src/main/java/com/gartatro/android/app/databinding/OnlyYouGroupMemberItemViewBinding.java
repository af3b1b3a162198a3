/*
 * Binds the only_you_group_member_item_view layout: a ConstraintLayout root containing an
 * add-members RoundedTextView, a placeholder image inside a FrameLayout container, and a title
 * text. inflate builds the tree and passes it to bind. bind resolves the four children by ID in a
 * fixed order and stops at the first one that is missing.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class OnlyYouGroupMemberItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedTextView emptyContentButtonAddMembers;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  private OnlyYouGroupMemberItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedTextView emptyContentButtonAddMembers,
      @NonNull AppCompatImageView emptyContentPlaceholder,
      @NonNull FrameLayout emptyContentPlaceholderContainer,
      @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
    this.emptyContentButtonAddMembers = emptyContentButtonAddMembers;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.emptyContentPlaceholderContainer = emptyContentPlaceholderContainer;
    this.emptyContentTitle = emptyContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyYouGroupMemberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyYouGroupMemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true, the view is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.only_you_group_member_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyYouGroupMemberItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it set to the
    // view that could not be found.
    missingId: {
      id = R.id.empty_content_button_add_members;
      RoundedTextView emptyContentButtonAddMembers = rootView.findViewById(id);
      if (emptyContentButtonAddMembers == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder;
      AppCompatImageView emptyContentPlaceholder = rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder_container;
      // The container is looked up by its own ID rather than reached through the placeholder's
      // parent, so both the container and the placeholder must carry IDs in the layout.
      FrameLayout emptyContentPlaceholderContainer = rootView.findViewById(id);
      if (emptyContentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      MaterialTextView emptyContentTitle = rootView.findViewById(id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed, so a missing
      // child is reported before a root of the wrong type.
      return new OnlyYouGroupMemberItemViewBinding((ConstraintLayout) rootView,
          emptyContentButtonAddMembers, emptyContentPlaceholder,
          emptyContentPlaceholderContainer, emptyContentTitle);
    }
    // For example, if empty_content_title is absent, id is R.id.empty_content_title, and
    // getResourceName turns it into its full package:id/empty_content_title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
