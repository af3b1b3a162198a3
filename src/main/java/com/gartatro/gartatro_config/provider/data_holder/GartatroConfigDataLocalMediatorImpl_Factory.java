/*
 * Supplies GartatroConfigDataLocalMediatorImpl instances to Dagger from a provider of the
 * shared-prefs repository. The static create() builds the factory once around that provider. get()
 * pulls a repository from it and passes it to newInstance(), which is the only place here that
 * calls the constructor.
 */
package com.gartatro.gartatro_config.provider.data_holder;

import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GartatroConfigDataLocalMediatorImpl from the shared-prefs repository. Each get() asks the
 * provider again, so whether instances are shared depends on the provider's scope.
 */
public final class GartatroConfigDataLocalMediatorImpl_Factory implements Factory<GartatroConfigDataLocalMediatorImpl> {
  /**
   * A Provider is kept instead of a resolved repository, so no lookup happens when the factory is
   * created; the repository is fetched only when get() runs.
   */
  private final Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider;

  public GartatroConfigDataLocalMediatorImpl_Factory(
      Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider) {
    this.sharedPrefsLocalRepositoryProvider = sharedPrefsLocalRepositoryProvider;
  }

  @Override
  public GartatroConfigDataLocalMediatorImpl get() {
    return newInstance(sharedPrefsLocalRepositoryProvider.get());
  }

  public static GartatroConfigDataLocalMediatorImpl_Factory create(
      Provider<GartatroConfigSharedPrefs> sharedPrefsLocalRepositoryProvider) {
    return new GartatroConfigDataLocalMediatorImpl_Factory(sharedPrefsLocalRepositoryProvider);
  }

  public static GartatroConfigDataLocalMediatorImpl newInstance(
      GartatroConfigSharedPrefs sharedPrefsLocalRepository) {
    return new GartatroConfigDataLocalMediatorImpl(sharedPrefsLocalRepository);
  }
}
