/*
 * Sets the view store factory field on a SettingsNotificationModeFragment, using the same single
 * dependency type the plain settings fragment receives. The stored provider is asked once per
 * injectMembers call. Its result goes to a static setter that writes the field directly, and that
 * setter can be used alone when a factory is already available.
 */
package com.gartatro.android.app.features.profile.settings.notifications;

import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationModeFragment_MembersInjector implements MembersInjector<SettingsNotificationModeFragment> {
  private final Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider;

  public SettingsNotificationModeFragment_MembersInjector(
      Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider) {
    this.settingsNotificationsStoreFactoryProvider = settingsNotificationsStoreFactoryProvider;
  }

  public static MembersInjector<SettingsNotificationModeFragment> create(
      Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider) {
    return new SettingsNotificationModeFragment_MembersInjector(settingsNotificationsStoreFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationModeFragment instance) {
    injectSettingsNotificationsStoreFactory(instance, settingsNotificationsStoreFactoryProvider.get());
  }

  public static void injectSettingsNotificationsStoreFactory(
      SettingsNotificationModeFragment instance,
      SettingsNotificationViewStoreFactory settingsNotificationsStoreFactory) {
    // Because the field is assigned directly, it must stay non-private and reachable from this
    // package.
    instance.settingsNotificationsStoreFactory = settingsNotificationsStoreFactory;
  }
}
