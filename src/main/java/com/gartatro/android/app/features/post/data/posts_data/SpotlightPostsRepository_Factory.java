/*
 * Builds SpotlightPostsRepository objects for Dagger from a SuggestionsAPI service, a Spotlight
 * request and a cursor cache keyed by that request type. The three providers are stored at
 * construction. Each get call resolves them in turn and passes the results to newInstance, which
 * calls the repository constructor in the order service, request, cache.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor;
import com.gartatro.android.app.features.home.channels.SuggestionsAPI;
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest;
import com.gartatro.android.common.caches.CursorCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightPostsRepository_Factory implements Factory<SpotlightPostsRepository> {
  private final Provider<SuggestionsAPI> serviceProvider;

  private final Provider<PostsSourceFactoryRequest.Spotlight> requestProvider;

  /**
   * The cache is keyed by the Spotlight request type that requestProvider yields, tying the cache
   * and the request to the same query kind.
   */
  private final Provider<CursorCache<PostsSourceFactoryRequest.Spotlight, Cursor>> cursorCacheProvider;

  public SpotlightPostsRepository_Factory(Provider<SuggestionsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.Spotlight> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.Spotlight, Cursor>> cursorCacheProvider) {
    this.serviceProvider = serviceProvider;
    this.requestProvider = requestProvider;
    this.cursorCacheProvider = cursorCacheProvider;
  }

  /**
   * Dependencies are fetched only here and again on every call, so two repositories from this
   * factory may or may not share a request or cache, depending on the scope of those bindings.
   */
  @Override
  public SpotlightPostsRepository get() {
    return newInstance(serviceProvider.get(), requestProvider.get(), cursorCacheProvider.get());
  }

  public static SpotlightPostsRepository_Factory create(Provider<SuggestionsAPI> serviceProvider,
      Provider<PostsSourceFactoryRequest.Spotlight> requestProvider,
      Provider<CursorCache<PostsSourceFactoryRequest.Spotlight, Cursor>> cursorCacheProvider) {
    return new SpotlightPostsRepository_Factory(serviceProvider, requestProvider, cursorCacheProvider);
  }

  public static SpotlightPostsRepository newInstance(SuggestionsAPI service,
      PostsSourceFactoryRequest.Spotlight request,
      CursorCache<PostsSourceFactoryRequest.Spotlight, Cursor> cursorCache) {
    return new SpotlightPostsRepository(service, request, cursorCache);
  }
}
