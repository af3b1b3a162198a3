/*
 * Creates FollowingStoriesRepositoryFactoryImpl objects for Dagger from two providers, one for
 * FeedsAPI and one for MomentChannelViewToStoryItemMapper. create only stores the providers; get()
 * resolves both, in field order, and hands the pair to newInstance, which calls the constructor
 * with the service first and the mapper second.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.network.api.FeedsAPI;
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingStoriesRepositoryFactoryImpl_Factory implements Factory<FollowingStoriesRepositoryFactoryImpl> {
  private final Provider<FeedsAPI> serviceProvider;

  private final Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider;

  public FollowingStoriesRepositoryFactoryImpl_Factory(Provider<FeedsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.momentChannelViewToStoryItemMapperProvider = momentChannelViewToStoryItemMapperProvider;
  }

  @Override
  public FollowingStoriesRepositoryFactoryImpl get() {
    // Both providers are asked for a value on every call, so each get() returns a distinct
    // repository factory built from the current service and mapper.
    return newInstance(serviceProvider.get(), momentChannelViewToStoryItemMapperProvider.get());
  }

  public static FollowingStoriesRepositoryFactoryImpl_Factory create(
      Provider<FeedsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    return new FollowingStoriesRepositoryFactoryImpl_Factory(serviceProvider, momentChannelViewToStoryItemMapperProvider);
  }

  public static FollowingStoriesRepositoryFactoryImpl newInstance(FeedsAPI service,
      MomentChannelViewToStoryItemMapper momentChannelViewToStoryItemMapper) {
    return new FollowingStoriesRepositoryFactoryImpl(service, momentChannelViewToStoryItemMapper);
  }
}
