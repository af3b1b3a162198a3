/*
 * Creates NotificationRepositoryImpl objects for Dagger from a provider of AppContextProvider. It
 * has the same shape as the foreground service factory: create wraps the provider, get resolves it
 * and calls newInstance, and newInstance calls the constructor.
 */
package com.gartatro.android.app.notifications.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public NotificationRepositoryImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new NotificationRepositoryImpl_Factory(appContextProvider);
  }

  // Skips the provider for callers that already hold an AppContextProvider, and each call yields a
  // separate repository.
  public static NotificationRepositoryImpl newInstance(AppContextProvider appContextProvider) {
    return new NotificationRepositoryImpl(appContextProvider);
  }
}
