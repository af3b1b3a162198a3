/*
 * Supplies SearchPostsRepositoryFactoryImpl to Dagger from a SearchAPI service and a
 * PostsCursorCacheFactory. The providers are stored at construction, and each get resolves both
 * and builds the object through newInstance, passing the service first and the cache factory
 * second.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;
import com.gartatro.android.app.features.searchposts.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPostsRepositoryFactoryImpl_Factory implements Factory<SearchPostsRepositoryFactoryImpl> {
  private final Provider<SearchAPI> serviceProvider;

  /**
   * Shared in type with the other FactoryImpl factories here; only the service provider's type
   * differs, SearchAPI in this case.
   */
  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public SearchPostsRepositoryFactoryImpl_Factory(Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public SearchPostsRepositoryFactoryImpl get() {
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the two providers and resolves nothing until
   * get is called.
   */
  public static SearchPostsRepositoryFactoryImpl_Factory create(Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new SearchPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  public static SearchPostsRepositoryFactoryImpl newInstance(SearchAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new SearchPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
