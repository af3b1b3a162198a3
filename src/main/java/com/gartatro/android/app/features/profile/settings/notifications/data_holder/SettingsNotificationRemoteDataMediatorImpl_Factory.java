/*
 * Supplies SettingsNotificationRemoteDataMediatorImpl objects built on the settings notification
 * manager interface, the same dependency the data state manager factory takes. get() asks the
 * stored provider for one manager per call and passes it to newInstance, which calls the
 * constructor, so each remote mediator is new. create() wraps a provider in a new factory.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationRemoteDataMediatorImpl_Factory implements Factory<SettingsNotificationRemoteDataMediatorImpl> {
  private final Provider<SettingsNotificationManager> settingsNotificationManagerProvider;

  public SettingsNotificationRemoteDataMediatorImpl_Factory(
      Provider<SettingsNotificationManager> settingsNotificationManagerProvider) {
    this.settingsNotificationManagerProvider = settingsNotificationManagerProvider;
  }

  @Override
  public SettingsNotificationRemoteDataMediatorImpl get() {
    return newInstance(settingsNotificationManagerProvider.get());
  }

  public static SettingsNotificationRemoteDataMediatorImpl_Factory create(
      Provider<SettingsNotificationManager> settingsNotificationManagerProvider) {
    return new SettingsNotificationRemoteDataMediatorImpl_Factory(settingsNotificationManagerProvider);
  }

  public static SettingsNotificationRemoteDataMediatorImpl newInstance(
      SettingsNotificationManager settingsNotificationManager) {
    // Lets callers build a remote mediator without a provider when a manager is already available.
    return new SettingsNotificationRemoteDataMediatorImpl(settingsNotificationManager);
  }
}
