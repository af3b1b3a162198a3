/*
 * Builds FollowUserRepositoryImpl objects for Dagger from a UserChannelActionsAPI. The factory
 * stores a Provider for that API and defers the lookup to get(), so nothing is resolved when
 * create() runs, and each get() builds a new repository.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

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
    // Whether this repository shares its API with others depends on the Provider returning the
    // same instance.
    return newInstance(serviceProvider.get());
  }

  public static FollowUserRepositoryImpl_Factory create(
      Provider<UserChannelActionsAPI> serviceProvider) {
    return new FollowUserRepositoryImpl_Factory(serviceProvider);
  }

  public static FollowUserRepositoryImpl newInstance(UserChannelActionsAPI service) {
    return new FollowUserRepositoryImpl(service);
  }
}
