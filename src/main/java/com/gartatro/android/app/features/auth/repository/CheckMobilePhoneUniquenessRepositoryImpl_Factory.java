/*
 * Creates CheckMobilePhoneUniquenessRepositoryImpl objects from an AuthRPCAPI provider; get()
 * resolves the service and hands it to newInstance, so each call yields a separate repository.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckMobilePhoneUniquenessRepositoryImpl_Factory implements Factory<CheckMobilePhoneUniquenessRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public CheckMobilePhoneUniquenessRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckMobilePhoneUniquenessRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Interchangeable with the public constructor; neither one calls the provider, so building the
   * factory resolves no service.
   */
  public static CheckMobilePhoneUniquenessRepositoryImpl_Factory create(
      Provider<AuthRPCAPI> serviceProvider) {
    return new CheckMobilePhoneUniquenessRepositoryImpl_Factory(serviceProvider);
  }

  public static CheckMobilePhoneUniquenessRepositoryImpl newInstance(AuthRPCAPI service) {
    return new CheckMobilePhoneUniquenessRepositoryImpl(service);
  }
}
