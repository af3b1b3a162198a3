/*
 * Builds PersonalLikedPostsRepositoryFactoryImpl objects around a PostsAPI and a
 * PostsCursorCacheFactory. Both are obtained lazily through providers stored as fields.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalLikedPostsRepositoryFactoryImpl_Factory implements Factory<PersonalLikedPostsRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  /**
   * This provider is resolved only in get(), after the service provider.
   */
  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public PersonalLikedPostsRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public PersonalLikedPostsRepositoryFactoryImpl get() {
    // Returns a new instance per call. A null provider stored by the constructor would fail here
    // with a NullPointerException rather than at construction.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static PersonalLikedPostsRepositoryFactoryImpl_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new PersonalLikedPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Performs the same two-argument construction that get() uses, for callers holding resolved
   * dependencies.
   */
  public static PersonalLikedPostsRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new PersonalLikedPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
