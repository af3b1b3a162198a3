/*
 * Lets Dagger build SinglePostDataStateMonitorFactoryImpl from a GartatroPostDbRepository
 * provider: create() wraps the provider without resolving it, and get() resolves it only at
 * request time.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new SinglePostDataStateMonitorFactoryImpl. The GartatroPostDbRepository it
 * receives is whatever the provider yields, and is shared only if that provider is scoped.
 */
public final class SinglePostDataStateMonitorFactoryImpl_Factory
    implements Factory<SinglePostDataStateMonitorFactoryImpl> {
  private final Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider;

  public SinglePostDataStateMonitorFactoryImpl_Factory(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    this.gartatroPostDbRepositoryProvider = gartatroPostDbRepositoryProvider;
  }

  @Override
  public SinglePostDataStateMonitorFactoryImpl get() {
    // If the provider throws, the exception propagates out of get() before any monitor factory is
    // constructed.
    return newInstance(gartatroPostDbRepositoryProvider.get());
  }

  public static SinglePostDataStateMonitorFactoryImpl_Factory create(
      Provider<GartatroPostDbRepository> gartatroPostDbRepositoryProvider) {
    return new SinglePostDataStateMonitorFactoryImpl_Factory(gartatroPostDbRepositoryProvider);
  }

  public static SinglePostDataStateMonitorFactoryImpl newInstance(
      GartatroPostDbRepository gartatroPostDbRepository) {
    // Builds without a provider, for callers that already hold a GartatroPostDbRepository. The
    // reference goes to the constructor as given.
    return new SinglePostDataStateMonitorFactoryImpl(gartatroPostDbRepository);
  }
}
