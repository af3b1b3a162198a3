/*
 * Builds NotificationsRequestsDataRemoteMediatorImpl, whose only dependency is a
 * NotificationRequestsCommandsFabric taken from a provider. create stores the provider, get
 * resolves it on each call, and newInstance passes the result to the constructor.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import com.gartatro.android.app.features.notification.requests.commands.NotificationRequestsCommandsFabric;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRequestsDataRemoteMediatorImpl_Factory implements Factory<NotificationsRequestsDataRemoteMediatorImpl> {
  // Resolved on each get, so every new mediator receives whatever commands fabric the provider
  // returns at that moment.
  private final Provider<NotificationRequestsCommandsFabric> notificationRequestsCommandsFabricProvider;

  public NotificationsRequestsDataRemoteMediatorImpl_Factory(
      Provider<NotificationRequestsCommandsFabric> notificationRequestsCommandsFabricProvider) {
    this.notificationRequestsCommandsFabricProvider = notificationRequestsCommandsFabricProvider;
  }

  @Override
  public NotificationsRequestsDataRemoteMediatorImpl get() {
    // Every call creates a separate mediator, and this class keeps no reference to it.
    return newInstance(notificationRequestsCommandsFabricProvider.get());
  }

  public static NotificationsRequestsDataRemoteMediatorImpl_Factory create(
      Provider<NotificationRequestsCommandsFabric> notificationRequestsCommandsFabricProvider) {
    return new NotificationsRequestsDataRemoteMediatorImpl_Factory(notificationRequestsCommandsFabricProvider);
  }

  public static NotificationsRequestsDataRemoteMediatorImpl newInstance(
      NotificationRequestsCommandsFabric notificationRequestsCommandsFabric) {
    return new NotificationsRequestsDataRemoteMediatorImpl(notificationRequestsCommandsFabric);
  }
}
