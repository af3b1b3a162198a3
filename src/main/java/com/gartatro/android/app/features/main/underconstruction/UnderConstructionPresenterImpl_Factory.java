/*
 * Creates UnderConstructionPresenterImpl for Dagger with a LogoutRepository resolved from its
 * Provider each time get runs, then passed to the constructor through newInstance.
 */
package com.gartatro.android.app.features.main.underconstruction;

import com.gartatro.android.app.features.welcome.repository.LogoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnderConstructionPresenterImpl_Factory implements Factory<UnderConstructionPresenterImpl> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public UnderConstructionPresenterImpl_Factory(
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public UnderConstructionPresenterImpl get() {
    // Each call yields a new presenter; whether the repository is shared depends on how the
    // LogoutRepository binding is scoped.
    return newInstance(logoutRepositoryProvider.get());
  }

  public static UnderConstructionPresenterImpl_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new UnderConstructionPresenterImpl_Factory(logoutRepositoryProvider);
  }

  public static UnderConstructionPresenterImpl newInstance(LogoutRepository logoutRepository) {
    return new UnderConstructionPresenterImpl(logoutRepository);
  }
}
