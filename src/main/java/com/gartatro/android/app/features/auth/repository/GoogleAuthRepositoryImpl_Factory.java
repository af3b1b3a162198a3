/*
 * Creates GoogleAuthRepositoryImpl objects from a provider of AuthAPI; each get() resolves the
 * service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthRepositoryImpl_Factory implements Factory<GoogleAuthRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  public GoogleAuthRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoogleAuthRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored, not called.
   */
  public static GoogleAuthRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider) {
    return new GoogleAuthRepositoryImpl_Factory(serviceProvider);
  }

  public static GoogleAuthRepositoryImpl newInstance(AuthAPI service) {
    return new GoogleAuthRepositoryImpl(service);
  }
}
