/*
 * Supplies HotspotsPostsRepositoryFactoryImpl instances that combine a PostsAPI with a
 * PostsCursorCacheFactory. The two providers are held as fields and only resolved inside get(),
 * which hands both values to newInstance in constructor order.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotspotsPostsRepositoryFactoryImpl_Factory implements Factory<HotspotsPostsRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public HotspotsPostsRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public HotspotsPostsRepositoryFactoryImpl get() {
    // The service is resolved first, then the cursor-cache factory, because Java evaluates
    // arguments left to right. Each call creates a new object.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static HotspotsPostsRepositoryFactoryImpl_Factory create(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new HotspotsPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Parameter order must match the constructor: service first, then cursor-cache factory.
   */
  public static HotspotsPostsRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new HotspotsPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
