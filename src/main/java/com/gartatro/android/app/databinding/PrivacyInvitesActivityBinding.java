/*
 * Wraps the privacy-invites screen, a LinearLayout holding a RadioGroup and three RadioButtons.
 * inflate builds R.layout.privacy_invites_activity and passes it to bind. bind looks up the three
 * buttons and then the group, and returns the binding only when all four are present. A missing
 * view ends in a NullPointerException naming the first absent ID in that order.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class PrivacyInvitesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton followersRadioButton;

  @NonNull
  public final RadioButton mutualFollowersRadioButton;

  @NonNull
  public final RadioButton noOneRadioButton;

  /**
   * The group is bound separately from its buttons, so checked-state handling can go through
   * either the group or a button.
   */
  @NonNull
  public final RadioGroup privacyInvitesRadioGroup;

  private PrivacyInvitesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton followersRadioButton,
      @NonNull RadioButton mutualFollowersRadioButton, @NonNull RadioButton noOneRadioButton,
      @NonNull RadioGroup privacyInvitesRadioGroup) {
    this.rootView = rootView;
    this.followersRadioButton = followersRadioButton;
    this.mutualFollowersRadioButton = mutualFollowersRadioButton;
    this.noOneRadioButton = noOneRadioButton;
    this.privacyInvitesRadioGroup = privacyInvitesRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyInvitesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyInvitesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because the flag stays false; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.privacy_invites_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyInvitesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: followers, mutual followers, no one, then the group. If the
      // group and a button are both absent, the button's ID is reported.
      id = R.id.followers_radio_button;
      RadioButton followersRadioButton = rootView.findViewById(id);
      if (followersRadioButton == null) {
        break missingId;
      }

      id = R.id.mutual_followers_radio_button;
      RadioButton mutualFollowersRadioButton = rootView.findViewById(id);
      if (mutualFollowersRadioButton == null) {
        break missingId;
      }

      id = R.id.no_one_radio_button;
      RadioButton noOneRadioButton = rootView.findViewById(id);
      if (noOneRadioButton == null) {
        break missingId;
      }

      id = R.id.privacy_invites_radio_group;
      RadioGroup privacyInvitesRadioGroup = rootView.findViewById(id);
      if (privacyInvitesRadioGroup == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException
      // once all four lookups have passed.
      return new PrivacyInvitesActivityBinding((LinearLayout) rootView, followersRadioButton,
          mutualFollowersRadioButton, noOneRadioButton, privacyInvitesRadioGroup);
    }
    // Reports whichever of the four IDs failed, converted to a name such as one ending in
    // "id/no_one_radio_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
