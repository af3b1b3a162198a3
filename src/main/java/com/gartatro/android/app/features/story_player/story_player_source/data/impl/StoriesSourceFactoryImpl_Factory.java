/*
 * Assembles StoriesSourceFactoryImpl from five dependencies: the collection, trending,
 * single-story and following repository factories plus a StoriesDataStateManagerFactory. Each
 * dependency is kept as a Provider and resolved only when get runs. The resolved objects are then
 * passed by position to newInstance, which calls the constructor. The public constructor and
 * create are equivalent ways to build the factory. The argument order is identical in the
 * constructor, create, get and newInstance.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesSourceFactoryImpl_Factory implements Factory<StoriesSourceFactoryImpl> {
  private final Provider<CollectionStoriesRepositoryFactory> collectionStoriesRepositoryFactoryProvider;

  private final Provider<TrendingStoriesRepositoryFactory> trendingStoriesRepositoryFactoryProvider;

  private final Provider<StoryRepositoryFactory> storyRepositoryFactoryProvider;

  private final Provider<StoriesDataStateManagerFactory> storiesDataStateManagerFactoryProvider;

  private final Provider<FollowingStoriesRepositoryFactory> followingStoriesRepositoryFactoryProvider;

  public StoriesSourceFactoryImpl_Factory(
      Provider<CollectionStoriesRepositoryFactory> collectionStoriesRepositoryFactoryProvider,
      Provider<TrendingStoriesRepositoryFactory> trendingStoriesRepositoryFactoryProvider,
      Provider<StoryRepositoryFactory> storyRepositoryFactoryProvider,
      Provider<StoriesDataStateManagerFactory> storiesDataStateManagerFactoryProvider,
      Provider<FollowingStoriesRepositoryFactory> followingStoriesRepositoryFactoryProvider) {
    // These are plain assignments with no null check, so a null provider is accepted here and only
    // fails when get calls it.
    this.collectionStoriesRepositoryFactoryProvider = collectionStoriesRepositoryFactoryProvider;
    this.trendingStoriesRepositoryFactoryProvider = trendingStoriesRepositoryFactoryProvider;
    this.storyRepositoryFactoryProvider = storyRepositoryFactoryProvider;
    this.storiesDataStateManagerFactoryProvider = storiesDataStateManagerFactoryProvider;
    this.followingStoriesRepositoryFactoryProvider = followingStoriesRepositoryFactoryProvider;
  }

  @Override
  public StoriesSourceFactoryImpl get() {
    // Java evaluates these arguments left to right, so each provider is asked once per call in
    // declared order. Every StoriesSourceFactoryImpl built here receives whatever its providers
    // return at that moment, whether fresh or shared instances.
    return newInstance(collectionStoriesRepositoryFactoryProvider.get(), trendingStoriesRepositoryFactoryProvider.get(), storyRepositoryFactoryProvider.get(), storiesDataStateManagerFactoryProvider.get(), followingStoriesRepositoryFactoryProvider.get());
  }

  public static StoriesSourceFactoryImpl_Factory create(
      Provider<CollectionStoriesRepositoryFactory> collectionStoriesRepositoryFactoryProvider,
      Provider<TrendingStoriesRepositoryFactory> trendingStoriesRepositoryFactoryProvider,
      Provider<StoryRepositoryFactory> storyRepositoryFactoryProvider,
      Provider<StoriesDataStateManagerFactory> storiesDataStateManagerFactoryProvider,
      Provider<FollowingStoriesRepositoryFactory> followingStoriesRepositoryFactoryProvider) {
    // The providers are stored without being called, so no repository factory or state manager is
    // created until get is first invoked.
    return new StoriesSourceFactoryImpl_Factory(collectionStoriesRepositoryFactoryProvider, trendingStoriesRepositoryFactoryProvider, storyRepositoryFactoryProvider, storiesDataStateManagerFactoryProvider, followingStoriesRepositoryFactoryProvider);
  }

  public static StoriesSourceFactoryImpl newInstance(
      CollectionStoriesRepositoryFactory collectionStoriesRepositoryFactory,
      TrendingStoriesRepositoryFactory trendingStoriesRepositoryFactory,
      StoryRepositoryFactory storyRepositoryFactory,
      StoriesDataStateManagerFactory storiesDataStateManagerFactory,
      FollowingStoriesRepositoryFactory followingStoriesRepositoryFactory) {
    // This path bypasses the providers entirely, giving callers that already hold all five
    // dependencies a new instance with no lookup.
    return new StoriesSourceFactoryImpl(collectionStoriesRepositoryFactory, trendingStoriesRepositoryFactory, storyRepositoryFactory, storiesDataStateManagerFactory, followingStoriesRepositoryFactory);
  }
}
