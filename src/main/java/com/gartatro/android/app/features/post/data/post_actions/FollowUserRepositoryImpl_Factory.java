/*
 * Produces FollowUserRepositoryImpl objects from a Provider of UserChannelActionsAPI. create() and
 * the constructor only store the provider. get() resolves it and routes through newInstance, so
 * both paths construct the repository the same way.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserRepositoryImpl_Factory implements Factory<FollowUserRepositoryImpl> {
  private final Provider<UserChannelActionsAPI> serviceProvider;

  public FollowUserRepositoryImpl_Factory(Provider<UserChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowUserRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static FollowUserRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new FollowUserRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry for callers that already hold the service and want to skip the provider.
   */
  public static FollowUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new FollowUserRepositoryImpl(service);
  }
}
