/*
 * Builds PersonalSavedPostsRepository objects for Dagger's injection graph from three
 * dependencies: a PostsAPI service, a PersonalSaved request and a cursor cache keyed by that same
 * request type. The three providers are stored once, through the constructor or create, and each
 * get call resolves all of them and hands the results to newInstance. newInstance calls the
 * repository constructor with its arguments in a fixed order: service, request, cache.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor;
import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest;
import com.gartatro.android.common.caches.CursorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSavedPostsRepository_Factory implements Factory<PersonalSavedPostsRepository> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsSourceFactoryRequest.PersonalSaved> requestProvider;

  /**
   * The cache's key type is the PersonalSaved request type, the same type requestProvider yields,
   * so the request and the cache reach the repository typed for one query kind.
   */
  private final Provider<CursorCache<PostsSourceFactoryRequest.PersonalSaved, Cursor>> cursorCacheProvider;

  public PersonalSavedPostsRepository_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PersonalSaved> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PersonalSaved, Cursor>> cursorCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.requestProvider = requestProvider;
    this.cursorCacheProvider = cursorCacheProvider;
  }

  /**
   * The providers are queried here rather than in the constructor, so every call resolves all
   * three again; whether that yields new objects depends on how each binding is scoped.
   */
  @Override
  public PersonalSavedPostsRepository get() {
    return newInstance(serviceProvider.get(), requestProvider.get(), cursorCacheProvider.get());
  }

  public static PersonalSavedPostsRepository_Factory create(Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PersonalSaved> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PersonalSaved, Cursor>> cursorCacheProvider) {
    return new PersonalSavedPostsRepository_Factory(serviceProvider, requestProvider, cursorCacheProvider);
  }

  public static PersonalSavedPostsRepository newInstance(PostsAPI service,
      PostsSourceFactoryRequest.PersonalSaved request,
      CursorCache<PostsSourceFactoryRequest.PersonalSaved, Cursor> cursorCache) {
    return new PersonalSavedPostsRepository(service, request, cursorCache);
  }
}
