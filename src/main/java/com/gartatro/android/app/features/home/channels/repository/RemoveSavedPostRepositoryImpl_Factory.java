/*
 * Supplies RemoveSavedPostRepositoryImpl to Dagger from a PostActionsAPI provider; each get()
 * pulls a service from it and constructs a new repository, so nothing is cached between calls.
 */
package com.gartatro.android.app.features.home.channels.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSavedPostRepositoryImpl_Factory implements Factory<RemoveSavedPostRepositoryImpl> {
  /**
   * Held but not called until get() runs, so creating the factory does not create a
   * PostActionsAPI.
   */
  private final Provider<PostActionsAPI> serviceProvider;

  public RemoveSavedPostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoveSavedPostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static RemoveSavedPostRepositoryImpl_Factory create(
      Provider<PostActionsAPI> serviceProvider) {
    return new RemoveSavedPostRepositoryImpl_Factory(serviceProvider);
  }

  public static RemoveSavedPostRepositoryImpl newInstance(PostActionsAPI service) {
    return new RemoveSavedPostRepositoryImpl(service);
  }
}
