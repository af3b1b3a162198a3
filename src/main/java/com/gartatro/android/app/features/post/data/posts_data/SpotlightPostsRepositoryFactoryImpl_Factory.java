/*
 * Supplies SpotlightPostsRepositoryFactoryImpl to Dagger, pairing a SuggestionsAPI service with a
 * PostsCursorCacheFactory. Both providers are captured at construction; get resolves each one once
 * per call and delegates to newInstance, which passes them to the constructor in the order
 * service, cache factory.
 */
package com.gartatro.android.app.features.post.data.posts_data;

import com.gartatro.android.app.features.home.channels.SuggestionsAPI;
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightPostsRepositoryFactoryImpl_Factory implements Factory<SpotlightPostsRepositoryFactoryImpl> {
  /**
   * Typed as SuggestionsAPI, not PostsAPI or SearchAPI, so the service handed on is the one
   * SpotlightPostsRepository_Factory also uses.
   */
  private final Provider<SuggestionsAPI> serviceProvider;

  private final Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider;

  public SpotlightPostsRepositoryFactoryImpl_Factory(Provider<SuggestionsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.postsCursorCacheFactoryProvider = postsCursorCacheFactoryProvider;
  }

  @Override
  public SpotlightPostsRepositoryFactoryImpl get() {
    return newInstance(serviceProvider.get(), postsCursorCacheFactoryProvider.get());
  }

  public static SpotlightPostsRepositoryFactoryImpl_Factory create(
      Provider<SuggestionsAPI> serviceProvider,
      Provider<PostsCursorCacheFactory> postsCursorCacheFactoryProvider) {
    return new SpotlightPostsRepositoryFactoryImpl_Factory(serviceProvider, postsCursorCacheFactoryProvider);
  }

  /**
   * Builds the object directly from ready dependencies with no provider lookup; get goes through
   * here, so both paths stay consistent.
   */
  public static SpotlightPostsRepositoryFactoryImpl newInstance(SuggestionsAPI service,
      PostsCursorCacheFactory postsCursorCacheFactory) {
    return new SpotlightPostsRepositoryFactoryImpl(service, postsCursorCacheFactory);
  }
}
