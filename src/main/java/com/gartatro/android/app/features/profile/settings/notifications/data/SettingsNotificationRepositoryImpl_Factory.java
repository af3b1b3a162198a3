/*
 * Supplies SettingsNotificationRepositoryImpl objects whose only dependency is the user API. get()
 * takes one API value from the stored provider and passes it to newInstance, which calls the
 * constructor, so each get() returns a new repository.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationRepositoryImpl_Factory implements Factory<SettingsNotificationRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public SettingsNotificationRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SettingsNotificationRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SettingsNotificationRepositoryImpl_Factory create(
      Provider<UserAPI> serviceProvider) {
    return new SettingsNotificationRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable without a provider when a UserAPI is already at hand.
   */
  public static SettingsNotificationRepositoryImpl newInstance(UserAPI service) {
    return new SettingsNotificationRepositoryImpl(service);
  }
}
