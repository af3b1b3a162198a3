/*
 * Supplies UsersLikedPostRepositoryImpl, resolving its UsersRelatedToPostAPI service from the
 * stored provider on each get() call and passing it to the constructor.
 */
package com.gartatro.android.app.features.post.related.data.impl;

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersLikedPostRepositoryImpl_Factory implements Factory<UsersLikedPostRepositoryImpl> {
  private final Provider<UsersRelatedToPostAPI> serviceProvider;

  public UsersLikedPostRepositoryImpl_Factory(Provider<UsersRelatedToPostAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UsersLikedPostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider, so the service is not resolved until get() runs.
   */
  public static UsersLikedPostRepositoryImpl_Factory create(
      Provider<UsersRelatedToPostAPI> serviceProvider) {
    return new UsersLikedPostRepositoryImpl_Factory(serviceProvider);
  }

  public static UsersLikedPostRepositoryImpl newInstance(UsersRelatedToPostAPI service) {
    return new UsersLikedPostRepositoryImpl(service);
  }
}
