package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes ForeignProfileByNameRepositoryImpl objects for Dagger, each built on a UserAPI. The
 * Provider stored at construction is queried on every get(), so the API is resolved late and each
 * call returns a new repository whether or not the API behind it is shared.
 */
public final class ForeignProfileByNameRepositoryImpl_Factory implements Factory<ForeignProfileByNameRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public ForeignProfileByNameRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForeignProfileByNameRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ForeignProfileByNameRepositoryImpl_Factory create(
      Provider<UserAPI> serviceProvider) {
    return new ForeignProfileByNameRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * This static path needs an API instance already in hand rather than a Provider.
   */
  public static ForeignProfileByNameRepositoryImpl newInstance(UserAPI service) {
    return new ForeignProfileByNameRepositoryImpl(service);
  }
}
