/*
 * Creates HasNewPostsOrStoriesRepositoryImpl objects for Dagger from a FeedsAPI provider. get asks
 * the provider for a service and passes it to newInstance, which runs the constructor. The factory
 * stores only the provider, so each get builds a new repository.
 */
package com.gartatro.android.app.network.repositories;

import com.gartatro.android.app.network.api.FeedsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasNewPostsOrStoriesRepositoryImpl_Factory implements Factory<HasNewPostsOrStoriesRepositoryImpl> {
  private final Provider<FeedsAPI> serviceProvider;

  public HasNewPostsOrStoriesRepositoryImpl_Factory(Provider<FeedsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HasNewPostsOrStoriesRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static HasNewPostsOrStoriesRepositoryImpl_Factory create(
      Provider<FeedsAPI> serviceProvider) {
    return new HasNewPostsOrStoriesRepositoryImpl_Factory(serviceProvider);
  }

  // Gives callers that already hold a FeedsAPI a direct way to construct the repository.
  public static HasNewPostsOrStoriesRepositoryImpl newInstance(FeedsAPI service) {
    return new HasNewPostsOrStoriesRepositoryImpl(service);
  }
}
