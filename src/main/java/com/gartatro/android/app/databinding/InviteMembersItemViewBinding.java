/*
 * Wraps one row of the invite_members_item_view layout: two ImageViews and a MaterialTextView
 * title under a ConstraintLayout root. inflate builds the row, and bind looks up the three ids in
 * order. bind returns the holder only if all three are present; otherwise it throws with the first
 * missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class InviteMembersItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewForward;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final MaterialTextView inviteMembersTitle;

  private InviteMembersItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewForward, @NonNull ImageView imageViewLeft,
      @NonNull MaterialTextView inviteMembersTitle) {
    this.rootView = rootView;
    this.imageViewForward = imageViewForward;
    this.imageViewLeft = imageViewLeft;
    this.inviteMembersTitle = inviteMembersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMembersItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMembersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always inflating with attachToRoot false lets the caller attach the
    // row later; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.invite_members_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMembersItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both imageView_forward and imageView_left are missing, only imageView_forward is
      // reported, because the first failed check ends the search.
      id = R.id.imageView_forward;
      ImageView imageViewForward = rootView.findViewById(id);
      if (imageViewForward == null) {
        break missingId;
      }

      id = R.id.imageView_left;
      ImageView imageViewLeft = rootView.findViewById(id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.invite_members_title;
      MaterialTextView inviteMembersTitle = rootView.findViewById(id);
      if (inviteMembersTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child view was found.
      return new InviteMembersItemViewBinding((ConstraintLayout) rootView, imageViewForward,
          imageViewLeft, inviteMembersTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
