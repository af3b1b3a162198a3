/*
 * Binds the profile counters layout: nine views grouped by name into followers, following and
 * groups, each group with a container, a value text and a title text. Unlike the other bindings it
 * has no standalone inflate. The layout is inflated straight into a required parent, and bind then
 * searches that parent, so the parent becomes the binding's root. The nine children are found in a
 * fixed order, and construction fails at the first one missing.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ProfileInfoCountersLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a root
   * defined by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView followers;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final MaterialTextView followersTitle;

  @NonNull
  public final MaterialTextView following;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final MaterialTextView followingTitle;

  @NonNull
  public final MaterialTextView groups;

  @NonNull
  public final LinearLayout groupsContainer;

  @NonNull
  public final MaterialTextView groupsTitle;

  private ProfileInfoCountersLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView followers, @NonNull LinearLayout followersContainer,
      @NonNull MaterialTextView followersTitle, @NonNull MaterialTextView following,
      @NonNull LinearLayout followingContainer, @NonNull MaterialTextView followingTitle,
      @NonNull MaterialTextView groups, @NonNull LinearLayout groupsContainer,
      @NonNull MaterialTextView groupsTitle) {
    this.rootView = rootView;
    this.followers = followers;
    this.followersContainer = followersContainer;
    this.followersTitle = followersTitle;
    this.following = following;
    this.followingContainer = followingContainer;
    this.followingTitle = followingTitle;
    this.groups = groups;
    this.groupsContainer = groupsContainer;
    this.groupsTitle = groupsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoCountersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is both the attach target and the view bind searches; with
    // null there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so the binding is built from
    // parent rather than from the returned view.
    inflater.inflate(R.layout.profile_info_counters_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileInfoCountersLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so each child may sit at any depth
      // below the parent.
      id = R.id.followers;
      MaterialTextView followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followers_container;
      LinearLayout followersContainer = rootView.findViewById(id);
      if (followersContainer == null) {
        break missingId;
      }

      id = R.id.followers_title;
      MaterialTextView followersTitle = rootView.findViewById(id);
      if (followersTitle == null) {
        break missingId;
      }

      id = R.id.following;
      MaterialTextView following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.following_container;
      LinearLayout followingContainer = rootView.findViewById(id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.following_title;
      MaterialTextView followingTitle = rootView.findViewById(id);
      if (followingTitle == null) {
        break missingId;
      }

      id = R.id.groups;
      MaterialTextView groups = rootView.findViewById(id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.groups_container;
      LinearLayout groupsContainer = rootView.findViewById(id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.groups_title;
      MaterialTextView groupsTitle = rootView.findViewById(id);
      if (groupsTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View that contains all nine ids can be bound.
      return new ProfileInfoCountersLayoutBinding(rootView, followers, followersContainer,
          followersTitle, following, followingContainer, followingTitle, groups, groupsContainer,
          groupsTitle);
    }
    // id is the first of the nine ids, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
