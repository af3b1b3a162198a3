/*
 * Builds NotificationStateManagerImpl objects for Dagger from three dependencies: a notification
 * state repository, a refresh event monitor and a schedulers provider. The constructor only stores
 * the three providers. get() resolves all three and passes them to newInstance, which calls the
 * manager's constructor, so each get() call yields a new manager.
 */
package com.gartatro.android.app.deferredaction.notification;

import com.gartatro.android.app.deferredaction.notification.repository.NotificationStateRepository;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.refresh_manager.RefreshEventMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStateManagerImpl_Factory implements Factory<NotificationStateManagerImpl> {
  private final Provider<NotificationStateRepository> notificationStateRepositoryProvider;

  private final Provider<RefreshEventMonitor> refreshEventMonitorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NotificationStateManagerImpl_Factory(
      Provider<NotificationStateRepository> notificationStateRepositoryProvider,
      Provider<RefreshEventMonitor> refreshEventMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.notificationStateRepositoryProvider = notificationStateRepositoryProvider;
    this.refreshEventMonitorProvider = refreshEventMonitorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationStateManagerImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried first, then
    // the monitor, then the schedulers provider. No manager is cached between calls.
    return newInstance(notificationStateRepositoryProvider.get(), refreshEventMonitorProvider.get(), schedulersProvider.get());
  }

  public static NotificationStateManagerImpl_Factory create(
      Provider<NotificationStateRepository> notificationStateRepositoryProvider,
      Provider<RefreshEventMonitor> refreshEventMonitorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NotificationStateManagerImpl_Factory(notificationStateRepositoryProvider, refreshEventMonitorProvider, schedulersProvider);
  }

  /**
   * newInstance skips the providers, so a caller that already holds the three objects can build a
   * manager directly.
   */
  public static NotificationStateManagerImpl newInstance(
      NotificationStateRepository notificationStateRepository,
      RefreshEventMonitor refreshEventMonitor, SchedulersProvider schedulersProvider) {
    return new NotificationStateManagerImpl(notificationStateRepository, refreshEventMonitor, schedulersProvider);
  }
}
