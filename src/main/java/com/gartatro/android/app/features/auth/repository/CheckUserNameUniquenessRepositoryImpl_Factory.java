/*
 * Creates CheckUserNameUniquenessRepositoryImpl objects backed by an AuthRPCAPI: get() asks the
 * provider for the service, then newInstance constructs a new repository around it.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserNameUniquenessRepositoryImpl_Factory implements Factory<CheckUserNameUniquenessRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public CheckUserNameUniquenessRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckUserNameUniquenessRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckUserNameUniquenessRepositoryImpl_Factory create(
      Provider<AuthRPCAPI> serviceProvider) {
    return new CheckUserNameUniquenessRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Takes the service directly, for callers that already hold an AuthRPCAPI and need no Provider.
   */
  public static CheckUserNameUniquenessRepositoryImpl newInstance(AuthRPCAPI service) {
    return new CheckUserNameUniquenessRepositoryImpl(service);
  }
}
