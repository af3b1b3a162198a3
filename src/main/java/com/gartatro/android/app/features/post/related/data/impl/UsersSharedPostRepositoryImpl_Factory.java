/*
 * Supplies UsersSharedPostRepositoryImpl, resolving its UsersRelatedToPostAPI service from the
 * stored provider on each get() call and handing it to the constructor.
 */
package com.gartatro.android.app.features.post.related.data.impl;

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersSharedPostRepositoryImpl_Factory implements Factory<UsersSharedPostRepositoryImpl> {
  private final Provider<UsersRelatedToPostAPI> serviceProvider;

  public UsersSharedPostRepositoryImpl_Factory(Provider<UsersRelatedToPostAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UsersSharedPostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider, so the API service is not resolved until get() runs.
   */
  public static UsersSharedPostRepositoryImpl_Factory create(
      Provider<UsersRelatedToPostAPI> serviceProvider) {
    return new UsersSharedPostRepositoryImpl_Factory(serviceProvider);
  }

  public static UsersSharedPostRepositoryImpl newInstance(UsersRelatedToPostAPI service) {
    return new UsersSharedPostRepositoryImpl(service);
  }
}
