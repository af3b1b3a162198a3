/*
 * Creates RegisterUserRepositoryImpl objects from a provider of AuthRPCAPI; each get() resolves
 * the service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserRepositoryImpl_Factory implements Factory<RegisterUserRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public RegisterUserRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterUserRepositoryImpl get() {
    // The service is looked up on each call rather than cached in this factory.
    return newInstance(serviceProvider.get());
  }

  public static RegisterUserRepositoryImpl_Factory create(Provider<AuthRPCAPI> serviceProvider) {
    return new RegisterUserRepositoryImpl_Factory(serviceProvider);
  }

  public static RegisterUserRepositoryImpl newInstance(AuthRPCAPI service) {
    return new RegisterUserRepositoryImpl(service);
  }
}
