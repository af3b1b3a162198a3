/*
 * Creates FacebookAuthRepositoryImpl objects from a provider of AuthAPI; each get() resolves the
 * service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAuthRepositoryImpl_Factory implements Factory<FacebookAuthRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  public FacebookAuthRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FacebookAuthRepositoryImpl get() {
    // The provider is asked on every call, not once when the factory is built.
    return newInstance(serviceProvider.get());
  }

  public static FacebookAuthRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider) {
    return new FacebookAuthRepositoryImpl_Factory(serviceProvider);
  }

  public static FacebookAuthRepositoryImpl newInstance(AuthAPI service) {
    return new FacebookAuthRepositoryImpl(service);
  }
}
