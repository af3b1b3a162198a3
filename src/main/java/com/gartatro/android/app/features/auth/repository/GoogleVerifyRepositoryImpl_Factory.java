/*
 * Creates GoogleVerifyRepositoryImpl objects from a provider of AuthAPI; each get() resolves the
 * service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleVerifyRepositoryImpl_Factory implements Factory<GoogleVerifyRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  public GoogleVerifyRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoogleVerifyRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GoogleVerifyRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider) {
    return new GoogleVerifyRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Constructs directly from a service the caller already holds, skipping the provider.
   */
  public static GoogleVerifyRepositoryImpl newInstance(AuthAPI service) {
    return new GoogleVerifyRepositoryImpl(service);
  }
}
