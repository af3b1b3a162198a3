/*
 * Produces LocationPolygonAreaPostsRepositoryFactoryImpl instances from a PostsAPI and a
 * PostsCursorCacheFactory. The constructor and create() only store the providers, so neither
 * dependency is touched until get() is called. get() and newInstance share one construction path.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPolygonAreaPostsRepositoryFactoryImpl_Factory implements Factory<LocationPolygonAreaPostsRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public LocationPolygonAreaPostsRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public LocationPolygonAreaPostsRepositoryFactoryImpl get() {
    // Both providers are resolved on every call, service first. Nothing is cached, so two calls
    // give two objects, and whether they share dependencies depends on the providers.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static LocationPolygonAreaPostsRepositoryFactoryImpl_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new LocationPolygonAreaPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static LocationPolygonAreaPostsRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new LocationPolygonAreaPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
