/*
 * Creates LocationAreaPostsRepositoryFactoryImpl objects from a SearchAPI and a
 * PostsCursorCacheFactory, unlike the sibling factories, which take PostsAPI or ChannelsAPI.
 * Providers for both are captured at construction. get() resolves them and builds the object
 * through newInstance.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;
import com.gartatro.android.app.features.searchposts.SearchAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAreaPostsRepositoryFactoryImpl_Factory implements Factory<LocationAreaPostsRepositoryFactoryImpl> {
  /**
   * This field is typed to SearchAPI, so changing the service type here means changing the
   * constructor, create() and newInstance signatures together.
   */
  private final Provider<SearchAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public LocationAreaPostsRepositoryFactoryImpl_Factory(Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public LocationAreaPostsRepositoryFactoryImpl get() {
    // Each invocation resolves both providers anew and returns a distinct instance.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static LocationAreaPostsRepositoryFactoryImpl_Factory create(
      Provider<SearchAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new LocationAreaPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  public static LocationAreaPostsRepositoryFactoryImpl newInstance(SearchAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new LocationAreaPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
