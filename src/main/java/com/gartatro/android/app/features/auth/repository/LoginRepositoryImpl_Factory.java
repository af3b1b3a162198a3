/*
 * Dagger factory that holds a provider of AuthRPCAPI and builds LoginRepositoryImpl from it.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.api.AuthRPCAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginRepositoryImpl over AuthRPCAPI. A new repository is created on every get() call.
 */
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<AuthRPCAPI> serviceProvider;

  public LoginRepositoryImpl_Factory(Provider<AuthRPCAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Each call asks the provider again, so whether repositories share one AuthRPCAPI depends on
    // how that provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<AuthRPCAPI> serviceProvider) {
    return new LoginRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Builds the repository from a service that already exists, without going through any provider.
   */
  public static LoginRepositoryImpl newInstance(AuthRPCAPI service) {
    return new LoginRepositoryImpl(service);
  }
}
