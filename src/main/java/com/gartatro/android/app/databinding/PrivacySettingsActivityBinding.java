/*
 * Wraps the privacy settings screen, a scrolling layout with two switch options, two settings
 * fields and a cookie-policy text link. inflate builds R.layout.privacy_settings_activity and
 * passes it to bind. bind looks up all five views in a fixed order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;
import com.gartatro.android.common_views.SwitchOptionView;

public final class PrivacySettingsActivityBinding implements ViewBinding {
  /**
   * A ScrollView, so the five bound views sit inside it and can scroll together.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchOptionView analyticsTrackingSwitch;

  @NonNull
  public final SettingsFieldView blockedChannels;

  @NonNull
  public final TextView cookiePolicyLink;

  @NonNull
  public final SettingsFieldView groupInvites;

  @NonNull
  public final SwitchOptionView similarSuggestionsSwitch;

  private PrivacySettingsActivityBinding(@NonNull ScrollView rootView,
      @NonNull SwitchOptionView analyticsTrackingSwitch,
      @NonNull SettingsFieldView blockedChannels, @NonNull TextView cookiePolicyLink,
      @NonNull SettingsFieldView groupInvites, @NonNull SwitchOptionView similarSuggestionsSwitch) {
    this.rootView = rootView;
    this.analyticsTrackingSwitch = analyticsTrackingSwitch;
    this.blockedChannels = blockedChannels;
    this.cookiePolicyLink = cookiePolicyLink;
    this.groupInvites = groupInvites;
    this.similarSuggestionsSwitch = similarSuggestionsSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.privacy_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs mix camelCase and snake_case (analyticsTrackingSwitch, blocked_channels). Each
      // must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.analyticsTrackingSwitch;
      SwitchOptionView analyticsTrackingSwitch = rootView.findViewById(id);
      if (analyticsTrackingSwitch == null) {
        break missingId;
      }

      id = R.id.blocked_channels;
      SettingsFieldView blockedChannels = rootView.findViewById(id);
      if (blockedChannels == null) {
        break missingId;
      }

      // Typed as a plain TextView, unlike the switch and settings-field views around it.
      id = R.id.cookiePolicyLink;
      TextView cookiePolicyLink = rootView.findViewById(id);
      if (cookiePolicyLink == null) {
        break missingId;
      }

      id = R.id.group_invites;
      SettingsFieldView groupInvites = rootView.findViewById(id);
      if (groupInvites == null) {
        break missingId;
      }

      id = R.id.similarSuggestionsSwitch;
      SwitchOptionView similarSuggestionsSwitch = rootView.findViewById(id);
      if (similarSuggestionsSwitch == null) {
        break missingId;
      }

      // The unchecked cast to ScrollView runs only after all five lookups succeed, so a wrong root
      // type throws ClassCastException, not the missing-ID error.
      return new PrivacySettingsActivityBinding((ScrollView) rootView, analyticsTrackingSwitch,
          blockedChannels, cookiePolicyLink, groupInvites, similarSuggestionsSwitch);
    }
    // id still holds the failing ID, for example blocked_channels, and getResourceName turns it
    // into a name ending in "id/blocked_channels".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
