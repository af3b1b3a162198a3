/*
 * Supplies SuggestedUsersRepositoryImpl objects for Dagger, each given a UserAPI drawn from a
 * stored Provider. The constructor and create() only keep that Provider; the API lookup happens
 * inside get(), which returns a new repository each time.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user;

import com.gartatro.android.app.features.profile.api.UserAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedUsersRepositoryImpl_Factory implements Factory<SuggestedUsersRepositoryImpl> {
  private final Provider<UserAPI> serviceProvider;

  public SuggestedUsersRepositoryImpl_Factory(Provider<UserAPI> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SuggestedUsersRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SuggestedUsersRepositoryImpl_Factory create(
      Provider<UserAPI> serviceProvider) {
    return new SuggestedUsersRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Builds the repository from an existing UserAPI without consulting any Provider.
   */
  public static SuggestedUsersRepositoryImpl newInstance(UserAPI service) {
    return new SuggestedUsersRepositoryImpl(service);
  }
}
