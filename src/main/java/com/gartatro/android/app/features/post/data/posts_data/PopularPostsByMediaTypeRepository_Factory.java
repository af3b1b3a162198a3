/*
 * Builds PopularPostsByMediaTypeRepository objects for Dagger from a PostsAPI service, a
 * PopularByMedia request and a cursor cache keyed by that request type. The constructor or create
 * only stores the three providers. Each get call resolves all three in turn and routes them
 * through newInstance, so injected and direct construction share one path to the repository
 * constructor.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor;
import com.gartatro.android.app.features.post.PostsAPI;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest;
import com.gartatro.android.common.caches.CursorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularPostsByMediaTypeRepository_Factory implements Factory<PopularPostsByMediaTypeRepository> {
  private final Provider<PostsAPI> serviceProvider;

  private final Provider<PostsSourceFactoryRequest.PopularByMedia> requestProvider;

  /**
   * Keyed by the same PopularByMedia type that requestProvider yields, so the cache and the
   * request given to the repository are typed for one kind of query.
   */
  private final Provider<CursorCache<PostsSourceFactoryRequest.PopularByMedia, Cursor>> cursorCacheProvider;

  public PopularPostsByMediaTypeRepository_Factory(Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PopularByMedia> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PopularByMedia, Cursor>> cursorCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.requestProvider = requestProvider;
    this.cursorCacheProvider = cursorCacheProvider;
  }

  /**
   * Each call queries all three providers afresh; whether the request and cache are shared between
   * repositories depends on the scope of their bindings.
   */
  @Override
  public PopularPostsByMediaTypeRepository get() {
    return newInstance(serviceProvider.get(), requestProvider.get(), cursorCacheProvider.get());
  }

  public static PopularPostsByMediaTypeRepository_Factory create(
      Provider<PostsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.PopularByMedia> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.PopularByMedia, Cursor>> cursorCacheProvider) {
    return new PopularPostsByMediaTypeRepository_Factory(serviceProvider, requestProvider, cursorCacheProvider);
  }

  /**
   * Arguments go to the repository constructor as service, request, cursor cache; reordering the
   * constructor's parameters means changing this call and get together.
   */
  public static PopularPostsByMediaTypeRepository newInstance(PostsAPI service,
      PostsSourceFactoryRequest.PopularByMedia request,
      CursorCache<PostsSourceFactoryRequest.PopularByMedia, Cursor> cursorCache) {
    return new PopularPostsByMediaTypeRepository(service, request, cursorCache);
  }
}
