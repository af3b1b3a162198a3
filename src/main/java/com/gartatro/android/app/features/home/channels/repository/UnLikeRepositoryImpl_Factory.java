/*
 * Supplies UnLikeRepositoryImpl to Dagger from a PostActionsAPI provider; get() asks the provider
 * for a service and passes it to newInstance, which constructs a new repository each time.
 */
package com.gartatro.android.app.features.home.channels.repository;

import com.gartatro.android.app.features.posteditor.api.PostActionsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnLikeRepositoryImpl_Factory implements Factory<UnLikeRepositoryImpl> {
  private final Provider<PostActionsAPI> serviceProvider;

  public UnLikeRepositoryImpl_Factory(Provider<PostActionsAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UnLikeRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UnLikeRepositoryImpl_Factory create(Provider<PostActionsAPI> serviceProvider) {
    return new UnLikeRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Also callable with a service obtained outside Dagger; it adds nothing beyond the constructor
   * call.
   */
  public static UnLikeRepositoryImpl newInstance(PostActionsAPI service) {
    return new UnLikeRepositoryImpl(service);
  }
}
