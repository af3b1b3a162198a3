/*
 * Creates ReactivateUserRepositoryImpl objects from a provider of AuthAPI; each get() resolves the
 * service and builds a new repository through newInstance.
 */
package com.gartatro.android.app.features.auth.repository;

import com.gartatro.android.app.features.auth.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivateUserRepositoryImpl_Factory implements Factory<ReactivateUserRepositoryImpl> {
  private final Provider<AuthAPI> serviceProvider;

  public ReactivateUserRepositoryImpl_Factory(Provider<AuthAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReactivateUserRepositoryImpl get() {
    // A new repository per call, since newInstance always uses new.
    return newInstance(serviceProvider.get());
  }

  public static ReactivateUserRepositoryImpl_Factory create(Provider<AuthAPI> serviceProvider) {
    return new ReactivateUserRepositoryImpl_Factory(serviceProvider);
  }

  public static ReactivateUserRepositoryImpl newInstance(AuthAPI service) {
    return new ReactivateUserRepositoryImpl(service);
  }
}
