/*
 * Holds typed references to the eleven child views of the group_profile_info_view layout under a
 * ConstraintLayout root. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up all eleven children by ID in a fixed order and passes them with the cast root to
 * the private constructor. The first absent child stops the lookup with a NullPointerException
 * naming its resource, so a partly filled binding is never returned.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;

public final class GroupProfileInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChannelActionPanel, so the view carrying actions_panel must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChannelActionPanel actionsPanel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView followers;

  @NonNull
  public final LinearLayout followersContainer;

  @NonNull
  public final TextView followersTitle;

  /**
   * location and website are AppCompatTextView rather than plain TextView, so the layout must
   * declare them with that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final FlexboxLayout locationAndWebsiteContainer;

  @NonNull
  public final TextView members;

  @NonNull
  public final LinearLayout membersContainer;

  @NonNull
  public final TextView membersTitle;

  @NonNull
  public final AppCompatTextView website;

  private GroupProfileInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelActionPanel actionsPanel, @NonNull TextView description,
      @NonNull TextView followers, @NonNull LinearLayout followersContainer,
      @NonNull TextView followersTitle, @NonNull AppCompatTextView location,
      @NonNull FlexboxLayout locationAndWebsiteContainer, @NonNull TextView members,
      @NonNull LinearLayout membersContainer, @NonNull TextView membersTitle,
      @NonNull AppCompatTextView website) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.description = description;
    this.followers = followers;
    this.followersContainer = followersContainer;
    this.followersTitle = followersTitle;
    this.location = location;
    this.locationAndWebsiteContainer = locationAndWebsiteContainer;
    this.members = members;
    this.membersContainer = membersContainer;
    this.membersTitle = membersTitle;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupProfileInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params for the
    // root, and addView then attaches it only on request; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.group_profile_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileInfoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups follow field order: if both followers and website are missing, the message names
      // followers, since the block is left at the first failure and later IDs are never checked.
      id = R.id.actions_panel;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root, not only as direct children.
      ChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followers_container;
      LinearLayout followersContainer = rootView.findViewById(id);
      if (followersContainer == null) {
        break missingId;
      }

      id = R.id.followers_title;
      TextView followersTitle = rootView.findViewById(id);
      if (followersTitle == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_and_website_container;
      FlexboxLayout locationAndWebsiteContainer = rootView.findViewById(id);
      if (locationAndWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_container;
      LinearLayout membersContainer = rootView.findViewById(id);
      if (membersContainer == null) {
        break missingId;
      }

      id = R.id.members_title;
      TextView membersTitle = rootView.findViewById(id);
      if (membersTitle == null) {
        break missingId;
      }

      id = R.id.website;
      AppCompatTextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new GroupProfileInfoViewBinding((ConstraintLayout) rootView, actionsPanel,
          description, followers, followersContainer, followersTitle, location,
          locationAndWebsiteContainer, members, membersContainer, membersTitle, website);
    }
    // id still holds the last ID tried, which is the one that came back null, so the message names
    // exactly that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
