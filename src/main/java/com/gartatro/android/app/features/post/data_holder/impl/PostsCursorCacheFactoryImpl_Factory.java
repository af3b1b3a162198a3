/*
 * Produces posts cursor cache factory objects, each built around the post database repository
 * taken from a single provider. create wraps the provider, and get resolves it and calls
 * newInstance, which invokes the constructor directly.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsCursorCacheFactoryImpl_Factory implements Factory<PostsCursorCacheFactoryImpl> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public PostsCursorCacheFactoryImpl_Factory(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public PostsCursorCacheFactoryImpl get() {
    // Returns a new instance per call, and the repository is fetched from the provider each time
    // rather than held by this factory.
    return newInstance(gartatroPostDbRepositoryProvider.get());
  }

  public static PostsCursorCacheFactoryImpl_Factory create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new PostsCursorCacheFactoryImpl_Factory(gartatroPostDbRepositoryProvider);
  }

  public static PostsCursorCacheFactoryImpl newInstance(
      GartatroPostDbRepository gartatroPostDbRepository) {
    return new PostsCursorCacheFactoryImpl(gartatroPostDbRepository);
  }
}
