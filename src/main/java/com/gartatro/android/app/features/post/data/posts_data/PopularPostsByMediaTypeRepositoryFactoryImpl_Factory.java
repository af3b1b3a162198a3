/*
 * Supplies PopularPostsByMediaTypeRepositoryFactoryImpl to Dagger from a PostsAPI service and a
 * PostsCursorCacheFactory. Both providers are fixed at construction; get pulls one value from each
 * and passes them through newInstance to the constructor, service first.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularPostsByMediaTypeRepositoryFactoryImpl_Factory implements Factory<PopularPostsByMediaTypeRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  /**
   * The built object receives a factory for cursor caches, not one cache, unlike
   * PopularPostsByMediaTypeRepository, which is given a single CursorCache directly.
   */
  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public PopularPostsByMediaTypeRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  /**
   * Creating this factory through create queries no provider; the dependencies are fetched only
   * here, and again on every call.
   */
  @Override
  public PopularPostsByMediaTypeRepositoryFactoryImpl get() {
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static PopularPostsByMediaTypeRepositoryFactoryImpl_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new PopularPostsByMediaTypeRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  public static PopularPostsByMediaTypeRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new PopularPostsByMediaTypeRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
