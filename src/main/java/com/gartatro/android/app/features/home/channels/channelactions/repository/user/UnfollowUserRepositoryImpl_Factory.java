/*
 * Builds UnfollowUserRepositoryImpl objects for Dagger, handing each a UserChannelActionsAPI. Only
 * a Provider is stored at construction; it is queried on every get(), so the API is not resolved
 * until a repository is requested, and each request produces a new repository.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowUserRepositoryImpl_Factory implements Factory<UnfollowUserRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public UnfollowUserRepositoryImpl_Factory(Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnfollowUserRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UnfollowUserRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new UnfollowUserRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold the API build a repository without a Provider.
   */
  public static UnfollowUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new UnfollowUserRepositoryImpl(service);
  }
}
