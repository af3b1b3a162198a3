/*
 * Supplies FollowingStoriesRepositoryImpl objects for Dagger from a FeedsAPI provider and a
 * MomentChannelViewToStoryItemMapper provider. The two providers are kept as fields and are only
 * resolved inside get(), which then builds the repository through newInstance.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.network.api.FeedsAPI;
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingStoriesRepositoryImpl_Factory implements Factory<FollowingStoriesRepositoryImpl> {
  private final Provider<FeedsAPI> serviceProvider;

  private final Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider;

  public FollowingStoriesRepositoryImpl_Factory(Provider<FeedsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.momentChannelViewToStoryItemMapperProvider = momentChannelViewToStoryItemMapperProvider;
  }

  @Override
  public FollowingStoriesRepositoryImpl get() {
    // The service is resolved before the mapper, and both go to newInstance in that order to match
    // the constructor's parameters; every call creates a fresh repository.
    return newInstance(serviceProvider.get(), momentChannelViewToStoryItemMapperProvider.get());
  }

  public static FollowingStoriesRepositoryImpl_Factory create(
      Provider<FeedsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    return new FollowingStoriesRepositoryImpl_Factory(serviceProvider, momentChannelViewToStoryItemMapperProvider);
  }

  /**
   * Usable without Dagger when both collaborators are already built.
   */
  public static FollowingStoriesRepositoryImpl newInstance(FeedsAPI service,
      MomentChannelViewToStoryItemMapper momentChannelViewToStoryItemMapper) {
    return new FollowingStoriesRepositoryImpl(service, momentChannelViewToStoryItemMapper);
  }
}
