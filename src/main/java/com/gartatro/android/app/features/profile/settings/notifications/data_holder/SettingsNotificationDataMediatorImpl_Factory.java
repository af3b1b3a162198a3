/*
 * Supplies SettingsNotificationDataMediatorImpl objects built from a remote data mediator and a
 * local data mediator. get() draws one value from each stored provider, remote first, and passes
 * them to newInstance, which only calls the constructor. The local side is requested as the
 * concrete SettingsNotificationLocalDataMediatorImpl rather than through an interface, so whatever
 * supplies this factory must be able to provide that exact class.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNotificationDataMediatorImpl_Factory implements Factory<SettingsNotificationDataMediatorImpl> {
  private final Provider<SettingsNotificationRemoteDataMediator> remoteMediatorProvider;

  private final Provider<SettingsNotificationLocalDataMediatorImpl> localMediatorProvider;

  public SettingsNotificationDataMediatorImpl_Factory(
      Provider<SettingsNotificationRemoteDataMediator> remoteMediatorProvider,
      Provider<SettingsNotificationLocalDataMediatorImpl> localMediatorProvider) {
    this.remoteMediatorProvider = remoteMediatorProvider;
    this.localMediatorProvider = localMediatorProvider;
  }

  @Override
  public SettingsNotificationDataMediatorImpl get() {
    return newInstance(remoteMediatorProvider.get(), localMediatorProvider.get());
  }

  public static SettingsNotificationDataMediatorImpl_Factory create(
      Provider<SettingsNotificationRemoteDataMediator> remoteMediatorProvider,
      Provider<SettingsNotificationLocalDataMediatorImpl> localMediatorProvider) {
    return new SettingsNotificationDataMediatorImpl_Factory(remoteMediatorProvider, localMediatorProvider);
  }

  public static SettingsNotificationDataMediatorImpl newInstance(
      SettingsNotificationRemoteDataMediator remoteMediator,
      SettingsNotificationLocalDataMediatorImpl localMediator) {
    // The remote mediator comes first in the constructor call, matching the order used in get().
    return new SettingsNotificationDataMediatorImpl(remoteMediator, localMediator);
  }
}
