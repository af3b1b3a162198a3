/*
 * Creates RegisterUserWithSocialRepositoryImpl objects from a provider of AuthRPCAPI; each get()
 * resolves the service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserWithSocialRepositoryImpl_Factory implements Factory<RegisterUserWithSocialRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public RegisterUserWithSocialRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterUserWithSocialRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is only stored, so no service is resolved
   * until get() runs.
   */
  public static RegisterUserWithSocialRepositoryImpl_Factory create(
      Provider<AuthRPCAPI> serviceProvider) {
    return new RegisterUserWithSocialRepositoryImpl_Factory(serviceProvider);
  }

  public static RegisterUserWithSocialRepositoryImpl newInstance(AuthRPCAPI service) {
    return new RegisterUserWithSocialRepositoryImpl(service);
  }
}
