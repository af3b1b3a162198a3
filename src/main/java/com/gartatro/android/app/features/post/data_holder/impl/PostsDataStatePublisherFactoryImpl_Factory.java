/*
 * Supplies the factory for posts data state publishers, wired with the post database repository
 * from a single provider. The constructor and create only keep the provider. get queries it and
 * passes the result to newInstance, which calls the publisher factory's constructor.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsDataStatePublisherFactoryImpl_Factory implements Factory<PostsDataStatePublisherFactoryImpl> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public PostsDataStatePublisherFactoryImpl_Factory(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public PostsDataStatePublisherFactoryImpl get() {
    // Every call yields a separate publisher factory, since newInstance always uses new and this
    // class keeps no instance.
    return newInstance(gartatroPostDbRepositoryProvider.get());
  }

  public static PostsDataStatePublisherFactoryImpl_Factory create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new PostsDataStatePublisherFactoryImpl_Factory(gartatroPostDbRepositoryProvider);
  }

  public static PostsDataStatePublisherFactoryImpl newInstance(
      GartatroPostDbRepository gartatroPostDbRepository) {
    return new PostsDataStatePublisherFactoryImpl(gartatroPostDbRepository);
  }
}
