/*
 * Derives a NotificationRequestsStateMonitor from a NotificationRequestsStateManager via
 * NotificationRequestsModule.Companion. The publisher factory next to it takes the same manager
 * type, so the monitor and the publisher are linked only when both receive one manager instance.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateManager;
import com.gartatro.android.app.features.notification.requests.domain.data.NotificationRequestsStateMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory implements Factory<NotificationRequestsStateMonitor> {
  /**
   * Queried on each get(), and this class never caches the manager or the monitor.
   */
  private final Provider<NotificationRequestsStateManager> managerProvider;

  public NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory(
      Provider<NotificationRequestsStateManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationRequestsStateMonitor get() {
    return provideNotificationRequestsStateMonitor(managerProvider.get());
  }

  public static NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory create(
      Provider<NotificationRequestsStateManager> managerProvider) {
    // Stores the provider without calling it.
    return new NotificationRequestsModule_Companion_ProvideNotificationRequestsStateMonitorFactory(managerProvider);
  }

  public static NotificationRequestsStateMonitor provideNotificationRequestsStateMonitor(
      NotificationRequestsStateManager manager) {
    // Throws NullPointerException if the module returns null for the given manager.
    return Preconditions.checkNotNullFromProvides(NotificationRequestsModule.Companion.provideNotificationRequestsStateMonitor(manager));
  }
}
