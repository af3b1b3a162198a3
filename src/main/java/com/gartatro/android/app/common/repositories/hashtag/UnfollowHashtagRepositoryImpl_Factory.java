/*
 * Builds an UnfollowHashtagRepositoryImpl from a HashtagChannelActionsAPI for Dagger. The injector
 * can keep an instance made by create and call get, which asks the provider for the service on
 * every call. It can also call the static newInstance directly with a service it already holds.
 */
package com.gartatro.android.app.common.repositories.hashtag;

import com.gartatro.android.app.features.home.channels.channelactions.api.HashtagChannelActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowHashtagRepositoryImpl_Factory implements Factory<UnfollowHashtagRepositoryImpl> {
  private final Provider<HashtagChannelActionsAPI> serviceProvider;

  public UnfollowHashtagRepositoryImpl_Factory(
      Provider<HashtagChannelActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnfollowHashtagRepositoryImpl get() {
    // Each call constructs a new repository, so any reuse or scoping is left to the component that
    // wraps this factory.
    return newInstance(serviceProvider.get());
  }

  public static UnfollowHashtagRepositoryImpl_Factory create(
      Provider<HashtagChannelActionsAPI> serviceProvider) {
    return new UnfollowHashtagRepositoryImpl_Factory(serviceProvider);
  }

  public static UnfollowHashtagRepositoryImpl newInstance(HashtagChannelActionsAPI service) {
    return new UnfollowHashtagRepositoryImpl(service);
  }
}
