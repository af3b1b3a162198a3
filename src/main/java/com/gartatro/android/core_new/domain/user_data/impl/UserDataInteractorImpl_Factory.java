/*
 * Supplies UserDataInteractorImpl objects to the Dagger graph, wrapping the UserDataRepository
 * taken from the held provider.
 */
package com.gartatro.android.core_new.domain.user_data.impl;

import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataInteractorImpl_Factory implements Factory<UserDataInteractorImpl> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public UserDataInteractorImpl_Factory(
          Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserDataInteractorImpl get() {
    // Fetches the repository from the provider on every call and returns a new interactor;
    // newInstance does the same construction step for callers that already hold a repository.
    return newInstance(userDataRepositoryProvider.get());
  }

  public static UserDataInteractorImpl_Factory create(
          Provider<UserDataRepository> userDataRepositoryProvider) {
    return new UserDataInteractorImpl_Factory(userDataRepositoryProvider);
  }

  public static UserDataInteractorImpl newInstance(UserDataRepository userDataRepository) {
    return new UserDataInteractorImpl(userDataRepository);
  }
}
