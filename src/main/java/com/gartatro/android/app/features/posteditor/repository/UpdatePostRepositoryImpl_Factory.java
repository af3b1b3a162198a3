/*
 * Creates UpdatePostRepositoryImpl objects for Dagger. The constructor, or the static create,
 * stores a PostActionsAPI provider. Each get resolves that provider again and passes the result to
 * newInstance, which calls the repository constructor, so every call returns a new repository.
 */
package com.gartatro.android.app.features.posteditor.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePostRepositoryImpl_Factory implements Factory<UpdatePostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public UpdatePostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdatePostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdatePostRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new UpdatePostRepositoryImpl_Factory(serviceProvider);
  }

  public static UpdatePostRepositoryImpl newInstance(PostActionsAPI service) {
    return new UpdatePostRepositoryImpl(service);
  }
}
