/*
 * Creates DeletePostRepositoryImpl objects for Dagger. get takes a PostActionsAPI from the stored
 * provider and passes it to newInstance, which calls the constructor. create matches the
 * constructor, and newInstance lets a caller that already holds a PostActionsAPI build the
 * repository without a provider.
 */
package com.gartatro.android.app.features.posteditor.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePostRepositoryImpl_Factory implements Factory<DeletePostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public DeletePostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeletePostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static DeletePostRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new DeletePostRepositoryImpl_Factory(serviceProvider);
  }

  public static DeletePostRepositoryImpl newInstance(PostActionsAPI service) {
    return new DeletePostRepositoryImpl(service);
  }
}
