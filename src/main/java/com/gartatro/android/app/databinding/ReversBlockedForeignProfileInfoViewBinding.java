/*
 * Binds the revers_blocked_foreign_profile_info_view layout: a ConstraintLayout root with a
 * GenericEmptyView and six TextViews. inflate builds the tree and passes it to bind, which
 * resolves all seven IDs once. bind throws a NullPointerException naming the first missing one
 * before any binding is made. The public fields then give callers direct references into that
 * single tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.empty_view.GenericEmptyView;

public final class ReversBlockedForeignProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyView contentForbiddenView;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView followersTitle;

  @NonNull
  public final TextView following;

  @NonNull
  public final TextView followingTitle;

  @NonNull
  public final TextView groups;

  @NonNull
  public final TextView groupsTitle;

  /**
   * Private; only bind calls it, after checking every argument for null, which keeps the NonNull
   * annotations on the fields true.
   */
  private ReversBlockedForeignProfileInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyView contentForbiddenView, @NonNull TextView followers,
      @NonNull TextView followersTitle, @NonNull TextView following,
      @NonNull TextView followingTitle, @NonNull TextView groups,
      @NonNull TextView groupsTitle) {
    this.rootView = rootView;
    this.contentForbiddenView = contentForbiddenView;
    this.followers = followers;
    this.followersTitle = followersTitle;
    this.following = following;
    this.followingTitle = followingTitle;
    this.groups = groups;
    this.groupsTitle = groupsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReversBlockedForeignProfileInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReversBlockedForeignProfileInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout's own root. addView attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.revers_blocked_foreign_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReversBlockedForeignProfileInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven checks run in a fixed order, content_forbidden_view first and groups_title last.
    // The first null breaks out with id still set to that ID.
    missingId: {
      id = R.id.content_forbidden_view;
      GenericEmptyView contentForbiddenView = rootView.findViewById(id);
      if (contentForbiddenView == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followers_title;
      TextView followersTitle = rootView.findViewById(id);
      if (followersTitle == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.following_title;
      TextView followingTitle = rootView.findViewById(id);
      if (followingTitle == null) {
        break missingId;
      }

      id = R.id.groups;
      TextView groups = rootView.findViewById(id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.groups_title;
      TextView groupsTitle = rootView.findViewById(id);
      if (groupsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven
      // children were found.
      return new ReversBlockedForeignProfileInfoViewBinding((ConstraintLayout) rootView,
          contentForbiddenView, followers, followersTitle, following, followingTitle, groups,
          groupsTitle);
    }
    // For example, if followers_title is the first missing view, the two earlier checks passed, id
    // equals R.id.followers_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
