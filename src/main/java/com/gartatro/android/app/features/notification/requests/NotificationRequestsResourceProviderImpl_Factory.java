/*
 * Produces NotificationRequestsResourceProviderImpl objects that depend only on an
 * AppContextProvider, held as a Provider and resolved each time get runs.
 */
package com.gartatro.android.app.features.notification.requests;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRequestsResourceProviderImpl_Factory implements Factory<NotificationRequestsResourceProviderImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public NotificationRequestsResourceProviderImpl_Factory(
      Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationRequestsResourceProviderImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static NotificationRequestsResourceProviderImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new NotificationRequestsResourceProviderImpl_Factory(appContextProvider);
  }

  /**
   * Calling this directly skips the stored provider, which suits callers that already hold an
   * AppContextProvider; the result is built the same way get would build it from that input.
   */
  public static NotificationRequestsResourceProviderImpl newInstance(
      AppContextProvider appContextProvider) {
    return new NotificationRequestsResourceProviderImpl(appContextProvider);
  }
}
