/*
 * Supplies SettingsNotificationDataStateManagerImpl objects built on a settings notification
 * manager. get() takes one manager from the stored provider and passes it to newInstance, which
 * calls the constructor, so each get() returns a new state manager. create() wraps a provider in a
 * new factory.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationDataStateManagerImpl_Factory implements Factory<SettingsNotificationDataStateManagerImpl> {
  /**
   * This provider is typed by the SettingsNotificationManager interface, so the implementation
   * received depends on what is bound to that interface.
   */
  private final Provider<SettingsNotificationManager> settingsNotificationManagerProvider;

  public SettingsNotificationDataStateManagerImpl_Factory(
      Provider<SettingsNotificationManager> settingsNotificationManagerProvider) {
    this.settingsNotificationManagerProvider = settingsNotificationManagerProvider;
  }

  @Override
  public SettingsNotificationDataStateManagerImpl get() {
    return newInstance(settingsNotificationManagerProvider.get());
  }

  public static SettingsNotificationDataStateManagerImpl_Factory create(
      Provider<SettingsNotificationManager> settingsNotificationManagerProvider) {
    return new SettingsNotificationDataStateManagerImpl_Factory(settingsNotificationManagerProvider);
  }

  public static SettingsNotificationDataStateManagerImpl newInstance(
      SettingsNotificationManager settingsNotificationManager) {
    return new SettingsNotificationDataStateManagerImpl(settingsNotificationManager);
  }
}
