/*
 * Creates CheckEmailUniquenessRepositoryImpl objects from a provider of AuthRPCAPI: get() resolves
 * the service and passes it to newInstance, which constructs a new repository on each call.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEmailUniquenessRepositoryImpl_Factory implements Factory<CheckEmailUniquenessRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public CheckEmailUniquenessRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckEmailUniquenessRepositoryImpl get() {
    // The service is fetched on every get() rather than once at construction, so each repository
    // receives whatever the provider currently returns.
    return newInstance(serviceProvider.get());
  }

  public static CheckEmailUniquenessRepositoryImpl_Factory create(
      Provider<AuthRPCAPI> serviceProvider) {
    return new CheckEmailUniquenessRepositoryImpl_Factory(serviceProvider);
  }

  public static CheckEmailUniquenessRepositoryImpl newInstance(AuthRPCAPI service) {
    return new CheckEmailUniquenessRepositoryImpl(service);
  }
}
