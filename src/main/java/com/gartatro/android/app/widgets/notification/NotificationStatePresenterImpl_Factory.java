/*
 * Creates NotificationStatePresenterImpl instances for the object graph. Each one is wired to a
 * NotificationStateManager that is obtained from the stored provider at the moment get() runs.
 */
package com.gartatro.android.app.widgets.notification;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStatePresenterImpl_Factory implements Factory<NotificationStatePresenterImpl> {
  private final Provider<NotificationStateManager> notificationStateManagerProvider;

  public NotificationStatePresenterImpl_Factory(
      Provider<NotificationStateManager> notificationStateManagerProvider) {
    this.notificationStateManagerProvider = notificationStateManagerProvider;
  }

  @Override
  public NotificationStatePresenterImpl get() {
    // The manager is fetched per call, so two presenters share a manager only if its binding
    // returns the same object.
    return newInstance(notificationStateManagerProvider.get());
  }

  public static NotificationStatePresenterImpl_Factory create(
      Provider<NotificationStateManager> notificationStateManagerProvider) {
    return new NotificationStatePresenterImpl_Factory(notificationStateManagerProvider);
  }

  public static NotificationStatePresenterImpl newInstance(
      NotificationStateManager notificationStateManager) {
    return new NotificationStatePresenterImpl(notificationStateManager);
  }
}
