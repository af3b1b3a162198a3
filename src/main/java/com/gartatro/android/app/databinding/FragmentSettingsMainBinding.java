/*
 * Gives typed access to the fragment_settings_main tree: a FrameLayout root holding six
 * SettingsFieldView rows and a GartatroToolbarView. The inflate overloads build the tree and
 * finish in bind, which checks the seven children by id in a fixed order and constructs the object
 * only when all are present, so each field refers to a view inside that one tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class FragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingsFieldView about;

  @NonNull
  public final SettingsFieldView account;

  @NonNull
  public final SettingsFieldView contentPreferences;

  @NonNull
  public final SettingsFieldView gartatroConfig;

  @NonNull
  public final SettingsFieldView privacy;

  @NonNull
  public final SettingsFieldView pushNotifications;

  @NonNull
  public final GartatroToolbarView toolbar;

  private FragmentSettingsMainBinding(@NonNull FrameLayout rootView,
      @NonNull SettingsFieldView about, @NonNull SettingsFieldView account,
      @NonNull SettingsFieldView contentPreferences, @NonNull SettingsFieldView gartatroConfig,
      @NonNull SettingsFieldView privacy, @NonNull SettingsFieldView pushNotifications,
      @NonNull GartatroToolbarView toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.account = account;
    this.contentPreferences = contentPreferences;
    this.gartatroConfig = gartatroConfig;
    this.privacy = privacy;
    this.pushNotifications = pushNotifications;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root that bind casts; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_settings_main, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // The first null jumps to the throw with id still set to that lookup; with about and account
    // present and content_preferences absent, the message names content_preferences and the four
    // later ids go unchecked.
    missingId: {
      id = R.id.about;
      // The found view is assigned as a SettingsFieldView, so a view with this id of another type
      // throws ClassCastException here, not the missing-view exception; the same holds for each
      // row below.
      SettingsFieldView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account;
      SettingsFieldView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.content_preferences;
      SettingsFieldView contentPreferences = rootView.findViewById(id);
      if (contentPreferences == null) {
        break missingId;
      }

      id = R.id.gartatroConfig;
      SettingsFieldView gartatroConfig = rootView.findViewById(id);
      if (gartatroConfig == null) {
        break missingId;
      }

      id = R.id.privacy;
      SettingsFieldView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.push_notifications;
      SettingsFieldView pushNotifications = rootView.findViewById(id);
      if (pushNotifications == null) {
        break missingId;
      }

      // The toolbar is a GartatroToolbarView, not a SettingsFieldView. A view with this id of a
      // different type fails at this assignment, not through the missing-view path.
      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentSettingsMainBinding((FrameLayout) rootView, about, account,
          contentPreferences, gartatroConfig, privacy, pushNotifications, toolbar);
    }
    // The id left by the failed lookup becomes its full resource name, for example ending in
    // id/push_notifications when only that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
