/*
 * Produces ForeignProfileByIdRepositoryImpl objects for Dagger, each wrapping a UserAPI. Only a
 * Provider is kept, and the API is requested from it each time get() runs, so building the factory
 * itself costs no lookup and each call yields a new repository.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForeignProfileByIdRepositoryImpl_Factory implements Factory<ForeignProfileByIdRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public ForeignProfileByIdRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForeignProfileByIdRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ForeignProfileByIdRepositoryImpl_Factory create(
      Provider<UserAPI> serviceProvider) {
    return new ForeignProfileByIdRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Accepts the UserAPI directly, for callers that do not go through a Provider.
   */
  public static ForeignProfileByIdRepositoryImpl newInstance(UserAPI service) {
    return new ForeignProfileByIdRepositoryImpl(service);
  }
}
