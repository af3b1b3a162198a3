/*
 * Produces TrendingStoriesRepositoryFactoryImpl objects for Dagger by pairing a SuggestionsAPI
 * provider with a MomentChannelViewToStoryItemMapper provider. create and the constructor only
 * store these; get() resolves both, and newInstance passes them to the constructor with the
 * service first.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.features.home.channels.SuggestionsAPI;
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingStoriesRepositoryFactoryImpl_Factory implements Factory<TrendingStoriesRepositoryFactoryImpl> {
  private final Provider<SuggestionsAPI> serviceProvider;

  private final Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider;

  public TrendingStoriesRepositoryFactoryImpl_Factory(Provider<SuggestionsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.momentChannelViewToStoryItemMapperProvider = momentChannelViewToStoryItemMapperProvider;
  }

  @Override
  public TrendingStoriesRepositoryFactoryImpl get() {
    // Each call gives a distinct repository factory, and because the provider lookups happen here,
    // the values are whatever the providers return at call time.
    return newInstance(serviceProvider.get(), momentChannelViewToStoryItemMapperProvider.get());
  }

  public static TrendingStoriesRepositoryFactoryImpl_Factory create(
      Provider<SuggestionsAPI> serviceProvider,
      Provider<MomentChannelViewToStoryItemMapper> momentChannelViewToStoryItemMapperProvider) {
    return new TrendingStoriesRepositoryFactoryImpl_Factory(serviceProvider, momentChannelViewToStoryItemMapperProvider);
  }

  /**
   * Lets callers build the repository factory directly from a suggestions service and mapper they
   * already hold.
   */
  public static TrendingStoriesRepositoryFactoryImpl newInstance(SuggestionsAPI service,
      MomentChannelViewToStoryItemMapper momentChannelViewToStoryItemMapper) {
    return new TrendingStoriesRepositoryFactoryImpl(service, momentChannelViewToStoryItemMapper);
  }
}
