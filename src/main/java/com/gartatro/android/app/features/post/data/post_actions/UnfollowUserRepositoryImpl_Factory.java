/*
 * Produces UnfollowUserRepositoryImpl instances from a Provider of UserChannelActionsAPI, the same
 * service type the follow and cancel-follow-request factories depend on. Construction is deferred
 * to get(), which resolves the provider and calls newInstance.
 */
package com.gartatro.android.app.features.post.data.post_actions;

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
   * Builds the repository from an already resolved service, bypassing the provider.
   */
  public static UnfollowUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new UnfollowUserRepositoryImpl(service);
  }
}
