/*
 * Builds a TrendingHashtagsWithPostsRepositoryImpl for Dagger from a provider of SuggestionsAPI.
 * get resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.gartatro.android.app.features.searchposts;

import com.gartatro.android.app.features.home.channels.SuggestionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingHashtagsWithPostsRepositoryImpl_Factory implements Factory<TrendingHashtagsWithPostsRepositoryImpl> {
  /**
   * Resolved again on every get call, so repositories share one SuggestionsAPI only if this
   * provider returns the same object each time.
   */
  private final Provider<SuggestionsAPI> serviceProvider;

  public TrendingHashtagsWithPostsRepositoryImpl_Factory(
      Provider<SuggestionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrendingHashtagsWithPostsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static TrendingHashtagsWithPostsRepositoryImpl_Factory create(
      Provider<SuggestionsAPI> serviceProvider) {
    return new TrendingHashtagsWithPostsRepositoryImpl_Factory(serviceProvider);
  }

  public static TrendingHashtagsWithPostsRepositoryImpl newInstance(SuggestionsAPI service) {
    return new TrendingHashtagsWithPostsRepositoryImpl(service);
  }
}
