/*
 * Derives a NotificationRequestsStatePublisher from a NotificationRequestsStateManager via
 * NotificationRequestsModule.Companion, paired with the monitor factory that reads the same
 * manager type. get() pulls the manager from its provider, calls the module and null-checks the
 * outcome.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManager;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStatePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRequestsModule_Companion_ProvideNotificationRequestsStatePublisherFactory implements Factory<NotificationRequestsStatePublisher> {
  /**
   * Not called in the constructor, so building this factory never creates a manager.
   */
  private final Provider<NotificationRequestsStateManager> managerProvider;

  public NotificationRequestsModule_Companion_ProvideNotificationRequestsStatePublisherFactory(
      Provider<NotificationRequestsStateManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationRequestsStatePublisher get() {
    return provideNotificationRequestsStatePublisher(managerProvider.get());
  }

  public static NotificationRequestsModule_Companion_ProvideNotificationRequestsStatePublisherFactory create(
      Provider<NotificationRequestsStateManager> managerProvider) {
    // Each call yields a new factory around the given provider.
    return new NotificationRequestsModule_Companion_ProvideNotificationRequestsStatePublisherFactory(managerProvider);
  }

  public static NotificationRequestsStatePublisher provideNotificationRequestsStatePublisher(
      NotificationRequestsStateManager manager) {
    // A null publisher from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationRequestsModule.Companion.provideNotificationRequestsStatePublisher(manager));
  }
}
