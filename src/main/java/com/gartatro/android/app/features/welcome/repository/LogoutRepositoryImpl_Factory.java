/*
 * Builds LogoutRepositoryImpl objects for Dagger from three providers: the auth API service, the
 * token provider and the notification state manager. create wraps the providers in a factory. get
 * pulls one value from each provider and passes them by position to newInstance, which calls the
 * constructor. The factory keeps no instance, so whether a repository is reused depends on
 * whatever scoping wraps this factory.
 */
package com.gartatro.android.app.features.welcome.repository;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.auth.AuthAPI;
import com.gartatro.android.core.auth.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutRepositoryImpl_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<NotificationStateManager> notificationManagerProvider;

  public LogoutRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<NotificationStateManager> notificationManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    // The argument order must match the constructor's order: service, token provider, then
    // notification manager, since newInstance passes them through by position.
    return newInstance(serviceProvider.get(), tokenProvider.get(), notificationManagerProvider.get());
  }

  public static LogoutRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<NotificationStateManager> notificationManagerProvider) {
    return new LogoutRepositoryImpl_Factory(serviceProvider, tokenProvider, notificationManagerProvider);
  }

  public static LogoutRepositoryImpl newInstance(AuthAPI service, TokenProvider tokenProvider,
      NotificationStateManager notificationManager) {
    return new LogoutRepositoryImpl(service, tokenProvider, notificationManager);
  }
}
