/*
 * Constructs PersonalLikedPostsRepository objects from three dependencies: a PostsAPI, a
 * PostsSourceFactoryRequest.PersonalLiked request, and a CursorCache keyed by that request type
 * with Cursor values. The factories that take a PostsCursorCacheFactory receive a cache factory,
 * while this one receives an already typed cursor cache directly. get() resolves all three
 * providers in declaration order and passes them to newInstance.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor;
import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest;
import com.gartatro.android.common.caches.CursorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalLikedPostsRepository_Factory implements Factory<PersonalLikedPostsRepository> {
  private final Provider<PostsAPI> serviceProvider;

  /**
   * Supplies the PersonalLiked request that the repository is built for. Whatever the provider
   * returns at get() time is bound into the new object.
   */
  private final Provider<PostsSourceFactoryRequest.PersonalLiked> requestProvider;

  /**
   * The generic types tie the cache to PersonalLiked keys and Cursor values, matching the request
   * type above.
   */
  private final Provider<CursorCache<PostsSourceFactoryRequest.PersonalLiked, Cursor>> cursorCacheProvider;

  public PersonalLikedPostsRepository_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PersonalLiked> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PersonalLiked, Cursor>> cursorCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.requestProvider = requestProvider;
    this.cursorCacheProvider = cursorCacheProvider;
  }

  @Override
  public PersonalLikedPostsRepository get() {
    // Providers are resolved in order: service, then request, then cursor cache. A failure in an
    // earlier provider leaves the later ones uncalled.
    return newInstance(serviceProvider.get(), requestProvider.get(), cursorCacheProvider.get());
  }

  public static PersonalLikedPostsRepository_Factory create(Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PersonalLiked> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PersonalLiked, Cursor>> cursorCacheProvider) {
    return new PersonalLikedPostsRepository_Factory(serviceProvider, requestProvider, cursorCacheProvider);
  }

  public static PersonalLikedPostsRepository newInstance(PostsAPI service,
      PostsSourceFactoryRequest.PersonalLiked request,
      CursorCache<PostsSourceFactoryRequest.PersonalLiked, Cursor> cursorCache) {
    return new PersonalLikedPostsRepository(service, request, cursorCache);
  }
}
