/*
 * Builds DeleteUserRepositoryImpl objects from three dependencies: the user API, a token provider
 * and the notification state manager. get() pulls one value from each stored provider and passes
 * them in that order to newInstance, which only calls the constructor, so each get() yields a new
 * repository. create() wraps three providers in a new factory, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount;

import com.gartatro.android.app.deferredaction.notification.NotificationStateManager;
import com.gartatro.android.app.features.profile.api.UserAPI;
import com.gartatro.android.core.auth.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserRepositoryImpl_Factory implements Factory<DeleteUserRepositoryImpl> {
  private final Provider<UserAPI> apiProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it is still a Provider of
   * TokenProvider whose get() must be called to obtain the value.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<NotificationStateManager> notificationManagerProvider;

  public DeleteUserRepositoryImpl_Factory(Provider<UserAPI> apiProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<NotificationStateManager> notificationManagerProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public DeleteUserRepositoryImpl get() {
    return newInstance(apiProvider.get(), tokenProvider.get(), notificationManagerProvider.get());
  }

  public static DeleteUserRepositoryImpl_Factory create(Provider<UserAPI> apiProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<NotificationStateManager> notificationManagerProvider) {
    return new DeleteUserRepositoryImpl_Factory(apiProvider, tokenProvider, notificationManagerProvider);
  }

  public static DeleteUserRepositoryImpl newInstance(UserAPI api, TokenProvider tokenProvider,
      NotificationStateManager notificationManager) {
    return new DeleteUserRepositoryImpl(api, tokenProvider, notificationManager);
  }
}
