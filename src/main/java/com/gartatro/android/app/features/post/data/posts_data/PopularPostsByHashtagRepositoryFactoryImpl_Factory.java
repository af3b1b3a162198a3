/*
 * Supplies PopularPostsByHashtagRepositoryFactoryImpl to Dagger by pairing a PostsAPI service with
 * a PostsCursorCacheFactory. Both providers are held from construction, and get resolves them and
 * forwards the values to newInstance, which keeps the constructor's order of service first, then
 * cache factory.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularPostsByHashtagRepositoryFactoryImpl_Factory implements Factory<PopularPostsByHashtagRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public PopularPostsByHashtagRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public PopularPostsByHashtagRepositoryFactoryImpl get() {
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static PopularPostsByHashtagRepositoryFactoryImpl_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new PopularPostsByHashtagRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Builds the object without touching any provider, for callers that already hold both
   * dependencies; a change to the constructor's parameters has to be mirrored here and in get.
   */
  public static PopularPostsByHashtagRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new PopularPostsByHashtagRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
