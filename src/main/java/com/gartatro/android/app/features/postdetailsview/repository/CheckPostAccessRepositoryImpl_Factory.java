/*
 * Creates CheckPostAccessRepositoryImpl objects for Dagger. get takes a PostsAPI from the stored
 * provider and passes it to newInstance, which calls the repository constructor. The static create
 * mirrors the constructor, and each get builds a new repository around whichever PostsAPI instance
 * the provider returns.
 */
package com.gartatro.android.app.features.postdetailsview.repository;

import com.gartatro.android.app.features.post.PostsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPostAccessRepositoryImpl_Factory implements Factory<CheckPostAccessRepositoryImpl> {
  private final Provider<PostsAPI> serviceProvider;

  public CheckPostAccessRepositoryImpl_Factory(Provider<PostsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckPostAccessRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckPostAccessRepositoryImpl_Factory create(Provider<PostsAPI> serviceProvider) {
    return new CheckPostAccessRepositoryImpl_Factory(serviceProvider);
  }

  public static CheckPostAccessRepositoryImpl newInstance(PostsAPI service) {
    return new CheckPostAccessRepositoryImpl(service);
  }
}
