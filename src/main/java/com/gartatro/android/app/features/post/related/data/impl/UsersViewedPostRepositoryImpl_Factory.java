/*
 * Supplies UsersViewedPostRepositoryImpl, resolving its UsersRelatedToPostAPI service from the
 * stored provider on each get() call and handing it to the constructor.
 */
package com.gartatro.android.app.features.post.related.data.impl;

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersViewedPostRepositoryImpl_Factory implements Factory<UsersViewedPostRepositoryImpl> {
  private final Provider<UsersRelatedToPostAPI> serviceProvider;

  public UsersViewedPostRepositoryImpl_Factory(Provider<UsersRelatedToPostAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UsersViewedPostRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider, so the API service is not resolved until get() runs.
   */
  public static UsersViewedPostRepositoryImpl_Factory create(
      Provider<UsersRelatedToPostAPI> serviceProvider) {
    return new UsersViewedPostRepositoryImpl_Factory(serviceProvider);
  }

  public static UsersViewedPostRepositoryImpl newInstance(UsersRelatedToPostAPI service) {
    return new UsersViewedPostRepositoryImpl(service);
  }
}
