/*
 * Binds post_comment_user_group_view, a ConstraintLayout holding an icon and a name text view.
 * inflate creates the layout detached, attaches it when asked, and calls bind. bind casts the
 * root, then finds the icon and the name by id. If either child is missing, it throws a
 * NullPointerException naming that child's resource id.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.R;

public final class PostCommentUserGroupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as getRoot(), because bind assigns it from the cast root rather than a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout postCommentUserGroupRootView;

  @NonNull
  public final ImageView userGroupIcon;

  @NonNull
  public final MaterialTextView userGroupName;

  private PostCommentUserGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout postCommentUserGroupRootView, @NonNull ImageView userGroupIcon,
      @NonNull MaterialTextView userGroupName) {
    this.rootView = rootView;
    this.postCommentUserGroupRootView = postCommentUserGroupRootView;
    this.userGroupIcon = userGroupIcon;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentUserGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentUserGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.post_comment_user_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentUserGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any child lookup. A root that is not a ConstraintLayout throws a
      // ClassCastException even if both children exist.
      ConstraintLayout postCommentUserGroupRootView = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so a break leaves it naming the child that was not
      // found.
      id = R.id.user_group_icon;
      ImageView userGroupIcon = rootView.findViewById(id);
      if (userGroupIcon == null) {
        break missingId;
      }

      id = R.id.user_group_name;
      MaterialTextView userGroupName = rootView.findViewById(id);
      if (userGroupName == null) {
        break missingId;
      }

      return new PostCommentUserGroupViewBinding((ConstraintLayout) rootView,
          postCommentUserGroupRootView, userGroupIcon, userGroupName);
    }
    // For example, if the icon exists but user_group_name does not, id is R.id.user_group_name.
    // Its full resource name is then placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
