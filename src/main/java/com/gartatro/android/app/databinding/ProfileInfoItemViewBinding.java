/*
 * Binds the profile info item layout, a ConstraintLayout holding an action panel, a description,
 * location and website texts, a flexbox container named for them, and a profile counters view. The
 * inflate overloads create the tree and pass it to bind. bind looks up the six children by id in
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionPanel;
import com.gartatro.android.app.features.profile.view.ProfileInfoCountersView;

public final class ProfileInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelActionPanel actionsPanel;

  /**
   * Typed as the platform TextView, while location and website use AppCompatTextView. Each
   * lookup's assignment checks the found view against its declared type.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final FlexboxLayout locationAndWebsiteContainer;

  /**
   * Its own internals are not bound here; only the view found under profileCounters is exposed.
   */
  @NonNull
  public final ProfileInfoCountersView profileCounters;

  @NonNull
  public final AppCompatTextView website;

  private ProfileInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelActionPanel actionsPanel, @NonNull TextView description,
      @NonNull AppCompatTextView location, @NonNull FlexboxLayout locationAndWebsiteContainer,
      @NonNull ProfileInfoCountersView profileCounters, @NonNull AppCompatTextView website) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.description = description;
    this.location = location;
    this.locationAndWebsiteContainer = locationAndWebsiteContainer;
    this.profileCounters = profileCounters;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attach stays false and the root is added manually. The parent supplies layout
    // params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.profile_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if both description and website are
      // missing, the message names description.
      id = R.id.actions_panel;
      ChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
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

      id = R.id.profileCounters;
      ProfileInfoCountersView profileCounters = rootView.findViewById(id);
      if (profileCounters == null) {
        break missingId;
      }

      id = R.id.website;
      AppCompatTextView website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ProfileInfoItemViewBinding((ConstraintLayout) rootView, actionsPanel, description,
          location, locationAndWebsiteContainer, profileCounters, website);
    }
    // getResourceName yields the full resource name of the failed id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
