/*
 * Produces RemoveSavedPostRepositoryImpl objects from a Provider of PostActionsAPI. The provider
 * lookup is deferred until get() is invoked.
 */
package com.gartatro.android.app.features.post.data.post_actions;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveSavedPostRepositoryImpl_Factory implements Factory<RemoveSavedPostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public RemoveSavedPostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoveSavedPostRepositoryImpl get() {
    // Each call constructs a new repository through newInstance. Changes to how the repository is
    // built therefore only need to be made in newInstance.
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
