/*
 * Supplies TrendingPostsRepositoryFactoryImpl to Dagger from a SearchAPI service and a
 * PostsCursorCacheFactory. The providers are stored once; each get resolves both and forwards them
 * through newInstance to the constructor, service first and cache factory second.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;
import com.gartatro.android.app.features.searchposts.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingPostsRepositoryFactoryImpl_Factory implements Factory<TrendingPostsRepositoryFactoryImpl> {
  /**
   * Uses the same SearchAPI type as SearchPostsRepositoryFactoryImpl_Factory; the PostsAPI
   * interface is not involved here.
   */
  private final Provider<SearchAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public TrendingPostsRepositoryFactoryImpl_Factory(Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public TrendingPostsRepositoryFactoryImpl get() {
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static TrendingPostsRepositoryFactoryImpl_Factory create(
      Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new TrendingPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Constructs the object straight from resolved values; get delegates here, so a change to the
   * constructor's parameters only has to be matched in this call and in get.
   */
  public static TrendingPostsRepositoryFactoryImpl newInstance(SearchAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new TrendingPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
