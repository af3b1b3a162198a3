/*
 * Sets the view store factory field on a SettingsNotificationFragment for Dagger's MembersInjector
 * contract. The constructor keeps the provider. injectMembers draws one factory from it per call
 * and passes it to the static setter, which assigns the field directly and can also be used with a
 * factory obtained elsewhere.
 */
package com.gartatro.android.app.features.profile.settings.notifications;

import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationFragment_MembersInjector implements MembersInjector<SettingsNotificationFragment> {
  private final Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider;

  public SettingsNotificationFragment_MembersInjector(
      Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider) {
    this.settingsNotificationsStoreFactoryProvider = settingsNotificationsStoreFactoryProvider;
  }

  public static MembersInjector<SettingsNotificationFragment> create(
      Provider<SettingsNotificationViewStoreFactory> settingsNotificationsStoreFactoryProvider) {
    return new SettingsNotificationFragment_MembersInjector(settingsNotificationsStoreFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment again can replace
    // the field with another factory instance, depending on the provider's scope.
    injectSettingsNotificationsStoreFactory(instance, settingsNotificationsStoreFactoryProvider.get());
  }

  public static void injectSettingsNotificationsStoreFactory(
      SettingsNotificationFragment instance,
      SettingsNotificationViewStoreFactory settingsNotificationsStoreFactory) {
    instance.settingsNotificationsStoreFactory = settingsNotificationsStoreFactory;
  }
}
