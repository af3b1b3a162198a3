/*
 * Supplies a new SinglePostDataStatePublisherFactoryImpl on each get(), in the same shape as the
 * monitor factory beside it. It has one GartatroPostDbRepository provider, which is resolved only
 * inside get() and not in create().
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePostDataStatePublisherFactoryImpl_Factory
    implements Factory<SinglePostDataStatePublisherFactoryImpl> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public SinglePostDataStatePublisherFactoryImpl_Factory(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public SinglePostDataStatePublisherFactoryImpl get() {
    // The repository is requested afresh on each call, so two publisher factories share it only
    // when that provider is scoped.
    return newInstance(gartatroPostDbRepositoryProvider.get());
  }

  public static SinglePostDataStatePublisherFactoryImpl_Factory create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new SinglePostDataStatePublisherFactoryImpl_Factory(gartatroPostDbRepositoryProvider);
  }

  public static SinglePostDataStatePublisherFactoryImpl newInstance(
      GartatroPostDbRepository gartatroPostDbRepository) {
    return new SinglePostDataStatePublisherFactoryImpl(gartatroPostDbRepository);
  }
}
