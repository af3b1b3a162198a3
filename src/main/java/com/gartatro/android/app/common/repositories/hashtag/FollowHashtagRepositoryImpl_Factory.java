/*
 * Builds a FollowHashtagRepositoryImpl from a HashtagChannelActionsAPI for Dagger. The injector
 * can keep an instance made by create and call get, which asks the provider for the service on
 * every call. It can also call the static newInstance directly with a service it already holds.
 */
package com.gartatro.android.app.common.repositories.hashtag;

import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowHashtagRepositoryImpl_Factory implements Factory<FollowHashtagRepositoryImpl> {
  private final Provider<HashtagChannelActionsAPI> serviceProvider;

  public FollowHashtagRepositoryImpl_Factory(
      Provider<HashtagChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowHashtagRepositoryImpl get() {
    // Each call constructs a new repository, so any reuse or scoping is left to the component that
    // wraps this factory.
    return newInstance(serviceProvider.get());
  }

  public static FollowHashtagRepositoryImpl_Factory create(
      Provider<HashtagChannelActionsAPI> serviceProvider) {
    return new FollowHashtagRepositoryImpl_Factory(serviceProvider);
  }

  public static FollowHashtagRepositoryImpl newInstance(HashtagChannelActionsAPI service) {
    return new FollowHashtagRepositoryImpl(service);
  }
}
