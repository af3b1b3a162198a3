/*
 * Builds NotificationRequestsDataLocalMediatorImpl objects for Dagger by taking a reducer and a
 * state manager from two stored providers and passing them to the constructor. Callers get the
 * factory through create, then call get each time an instance is needed, while newInstance is the
 * direct path when both dependencies are already at hand.
 */
package com.gartatro.android.app.features.notification.requests.domain.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRequestsDataLocalMediatorImpl_Factory implements Factory<NotificationRequestsDataLocalMediatorImpl> {
  // Queried once per get call, so whether the mediator receives a shared or a fresh reducer
  // depends on how the provider is scoped, not on this class.
  private final Provider<NotificationRequestsDataReducer> notificationRequestsDataReducerProvider;

  private final Provider<NotificationRequestsStateManager> notificationRequestsStateManagerProvider;

  public NotificationRequestsDataLocalMediatorImpl_Factory(
      Provider<NotificationRequestsDataReducer> notificationRequestsDataReducerProvider,
      Provider<NotificationRequestsStateManager> notificationRequestsStateManagerProvider) {
    this.notificationRequestsDataReducerProvider = notificationRequestsDataReducerProvider;
    this.notificationRequestsStateManagerProvider = notificationRequestsStateManagerProvider;
  }

  @Override
  public NotificationRequestsDataLocalMediatorImpl get() {
    // Each call asks both providers again and builds a new mediator, reducer first and state
    // manager second; no instance is cached here.
    return newInstance(notificationRequestsDataReducerProvider.get(), notificationRequestsStateManagerProvider.get());
  }

  public static NotificationRequestsDataLocalMediatorImpl_Factory create(
      Provider<NotificationRequestsDataReducer> notificationRequestsDataReducerProvider,
      Provider<NotificationRequestsStateManager> notificationRequestsStateManagerProvider) {
    return new NotificationRequestsDataLocalMediatorImpl_Factory(notificationRequestsDataReducerProvider, notificationRequestsStateManagerProvider);
  }

  public static NotificationRequestsDataLocalMediatorImpl newInstance(
      NotificationRequestsDataReducer notificationRequestsDataReducer,
      NotificationRequestsStateManager notificationRequestsStateManager) {
    return new NotificationRequestsDataLocalMediatorImpl(notificationRequestsDataReducer, notificationRequestsStateManager);
  }
}
