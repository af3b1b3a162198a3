/*
 * Supplies PersonalSavedPostsRepositoryFactoryImpl instances from a PostsAPI and a
 * PostsCursorCacheFactory. Both providers are captured without being resolved. get() reads them
 * each time it is called and delegates to newInstance, so the factory itself holds no built
 * object.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSavedPostsRepositoryFactoryImpl_Factory implements Factory<PersonalSavedPostsRepositoryFactoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public PersonalSavedPostsRepositoryFactoryImpl_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public PersonalSavedPostsRepositoryFactoryImpl get() {
    // The service provider is resolved first, then the cursor-cache provider, and a separate
    // instance is returned per call.
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static PersonalSavedPostsRepositoryFactoryImpl_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new PersonalSavedPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Argument order matches the constructor and must stay in step with it.
   */
  public static PersonalSavedPostsRepositoryFactoryImpl newInstance(PostsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new PersonalSavedPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
