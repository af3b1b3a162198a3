/*
 * Creates VkAuthRepositoryImpl objects from a provider of AuthAPI; each get() resolves the service
 * and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VkAuthRepositoryImpl_Factory implements Factory<VkAuthRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  public VkAuthRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VkAuthRepositoryImpl get() {
    // The provider is consulted on every call, with no caching in this factory.
    return newInstance(serviceProvider.get());
  }

  public static VkAuthRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider) {
    return new VkAuthRepositoryImpl_Factory(serviceProvider);
  }

  public static VkAuthRepositoryImpl newInstance(AuthAPI service) {
    return new VkAuthRepositoryImpl(service);
  }
}
