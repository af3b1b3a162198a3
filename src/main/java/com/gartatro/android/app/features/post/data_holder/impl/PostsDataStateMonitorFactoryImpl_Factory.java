/*
 * Creates the factory for posts data state monitors, giving it the post database repository from
 * one provider. The constructor and create only keep that provider. It is queried when get runs,
 * which forwards the repository through newInstance to the monitor factory's constructor.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsDataStateMonitorFactoryImpl_Factory implements Factory<PostsDataStateMonitorFactoryImpl> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public PostsDataStateMonitorFactoryImpl_Factory(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public PostsDataStateMonitorFactoryImpl get() {
    // Each call builds a new monitor factory, and none is kept in this class.
    return newInstance(gartatroPostDbRepositoryProvider.get());
  }

  public static PostsDataStateMonitorFactoryImpl_Factory create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new PostsDataStateMonitorFactoryImpl_Factory(gartatroPostDbRepositoryProvider);
  }

  public static PostsDataStateMonitorFactoryImpl newInstance(
      GartatroPostDbRepository gartatroPostDbRepository) {
    return new PostsDataStateMonitorFactoryImpl(gartatroPostDbRepository);
  }
}
