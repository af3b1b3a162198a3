/*
 * Supplies NotificationStateRepositoryImpl instances to Dagger, each built around a
 * NotificationAPI taken from the stored provider; newInstance builds one directly from an API
 * object the caller already has.
 */
package com.gartatro.android.app.deferredaction.notification.repository;

import com.gartatro.android.app.features.notification.data.impl.rest.NotificationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStateRepositoryImpl_Factory implements Factory<NotificationStateRepositoryImpl> {
  private final Provider<NotificationAPI> serviceProvider;

  public NotificationStateRepositoryImpl_Factory(Provider<NotificationAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationStateRepositoryImpl get() {
    // The provider is read here rather than in the constructor, so the API is requested only when
    // a repository is built, and requested again for each one.
    return newInstance(serviceProvider.get());
  }

  public static NotificationStateRepositoryImpl_Factory create(
      Provider<NotificationAPI> serviceProvider) {
    return new NotificationStateRepositoryImpl_Factory(serviceProvider);
  }

  public static NotificationStateRepositoryImpl newInstance(NotificationAPI service) {
    return new NotificationStateRepositoryImpl(service);
  }
}
