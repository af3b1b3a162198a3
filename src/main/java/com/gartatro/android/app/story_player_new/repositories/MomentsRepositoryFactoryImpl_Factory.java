/*
 * Assembles MomentsRepositoryFactoryImpl objects for Dagger from five providers: the feeds,
 * search, posts and post-actions APIs, plus a PostViewToMomentItemMapper. The constructor and
 * create only store the providers, so nothing is resolved until get(). get() then pulls one value
 * from each provider and forwards them by position to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.story_player_new.repositories;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;
import com.gartatro.android.app.features.searchposts.SearchAPI;
import com.gartatro.android.app.network.api.FeedsAPI;
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentsRepositoryFactoryImpl_Factory implements Factory<MomentsRepositoryFactoryImpl> {
  /**
   * Provider for FeedsAPI; its value becomes the argument named api in newInstance, placed ahead
   * of the three other API inputs.
   */
  private final Provider<FeedsAPI> apiProvider;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<PostsAPI> postsAPIProvider;

  private final Provider<PostActionsAPI> postActionsAPIProvider;

  private final Provider<PostViewToMomentItemMapper> momentItemMapperProvider;

  public MomentsRepositoryFactoryImpl_Factory(Provider<FeedsAPI> apiProvider,
      Provider<SearchAPI> searchAPIProvider, Provider<PostsAPI> postsAPIProvider,
      Provider<PostActionsAPI> postActionsAPIProvider,
      Provider<PostViewToMomentItemMapper> momentItemMapperProvider) {
    this.apiProvider = apiProvider;
    this.searchAPIProvider = searchAPIProvider;
    this.postsAPIProvider = postsAPIProvider;
    this.postActionsAPIProvider = postActionsAPIProvider;
    this.momentItemMapperProvider = momentItemMapperProvider;
  }

  @Override
  public MomentsRepositoryFactoryImpl get() {
    // Each call resolves all five providers and returns a new repository factory; arguments are
    // evaluated left to right, so an exception from any provider stops the call before the
    // constructor runs.
    return newInstance(apiProvider.get(), searchAPIProvider.get(), postsAPIProvider.get(), postActionsAPIProvider.get(), momentItemMapperProvider.get());
  }

  public static MomentsRepositoryFactoryImpl_Factory create(Provider<FeedsAPI> apiProvider,
      Provider<SearchAPI> searchAPIProvider, Provider<PostsAPI> postsAPIProvider,
      Provider<PostActionsAPI> postActionsAPIProvider,
      Provider<PostViewToMomentItemMapper> momentItemMapperProvider) {
    return new MomentsRepositoryFactoryImpl_Factory(apiProvider, searchAPIProvider, postsAPIProvider, postActionsAPIProvider, momentItemMapperProvider);
  }

  /**
   * Parameter order matches the constructor: feeds API, search, posts, post actions, then the
   * mapper.
   */
  public static MomentsRepositoryFactoryImpl newInstance(FeedsAPI api, SearchAPI searchAPI,
      PostsAPI postsAPI, PostActionsAPI postActionsAPI,
      PostViewToMomentItemMapper momentItemMapper) {
    return new MomentsRepositoryFactoryImpl(api, searchAPI, postsAPI, postActionsAPI, momentItemMapper);
  }
}
