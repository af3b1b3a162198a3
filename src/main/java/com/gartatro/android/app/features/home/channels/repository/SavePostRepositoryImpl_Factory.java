/*
 * Supplies SavePostRepositoryImpl to Dagger, building a new repository on every get() around the
 * PostActionsAPI that its stored provider returns at that moment.
 */
package com.gartatro.android.app.features.home.channels.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePostRepositoryImpl_Factory implements Factory<SavePostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public SavePostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SavePostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Returns a new factory on each call instead of a shared one, because each factory is bound to
   * the provider it is given.
   */
  public static SavePostRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new SavePostRepositoryImpl_Factory(serviceProvider);
  }

  public static SavePostRepositoryImpl newInstance(PostActionsAPI service) {
    return new SavePostRepositoryImpl(service);
  }
}
