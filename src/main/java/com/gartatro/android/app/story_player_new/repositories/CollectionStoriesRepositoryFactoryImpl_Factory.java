/*
 * Creates CollectionStoriesRepositoryFactoryImpl objects for Dagger from a MultichannelRPCAPI
 * provider; get() resolves the API and routes it through newInstance to the constructor.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionStoriesRepositoryFactoryImpl_Factory implements Factory<CollectionStoriesRepositoryFactoryImpl> {
  private final Provider<MultichannelRPCAPI> apiProvider;

  public CollectionStoriesRepositoryFactoryImpl_Factory(Provider<MultichannelRPCAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectionStoriesRepositoryFactoryImpl get() {
    // Each call builds a new repository factory, and the API is looked up at call time, not when
    // this factory is built.
    return newInstance(apiProvider.get());
  }

  public static CollectionStoriesRepositoryFactoryImpl_Factory create(
      Provider<MultichannelRPCAPI> apiProvider) {
    return new CollectionStoriesRepositoryFactoryImpl_Factory(apiProvider);
  }

  /**
   * Direct path for callers that already hold an API instance.
   */
  public static CollectionStoriesRepositoryFactoryImpl newInstance(MultichannelRPCAPI api) {
    return new CollectionStoriesRepositoryFactoryImpl(api);
  }
}
