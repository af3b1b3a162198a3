/*
 * Creates UnblockUserRepositoryImpl objects for Dagger around a UserChannelActionsAPI. The factory
 * holds only a Provider and asks it for the API on each get(), so lookup is deferred until a
 * repository is needed and every call builds a new one.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockUserRepositoryImpl_Factory implements Factory<UnblockUserRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public UnblockUserRepositoryImpl_Factory(Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnblockUserRepositoryImpl get() {
    // Any error raised while the Provider builds the API reaches the caller from this line.
    return newInstance(serviceProvider.get());
  }

  public static UnblockUserRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new UnblockUserRepositoryImpl_Factory(serviceProvider);
  }

  public static UnblockUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new UnblockUserRepositoryImpl(service);
  }
}
