/*
 * Supplies GetPostRepositoryImpl instances to Dagger and takes their PostActionsAPI dependency
 * from a stored provider at request time.
 */
package com.gartatro.android.app.features.home.channels.channelfeed;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GetPostRepositoryImpl_Factory implements Factory<GetPostRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public GetPostRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetPostRepositoryImpl get() {
    // Resolves the service first and then builds a new repository on every call; the passed
    // provider decides whether the same service object comes back.
    return newInstance(serviceProvider.get());
  }

  public static GetPostRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new GetPostRepositoryImpl_Factory(serviceProvider);
  }

  public static GetPostRepositoryImpl newInstance(PostActionsAPI service) {
    return new GetPostRepositoryImpl(service);
  }
}
