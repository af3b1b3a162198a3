/*
 * Builds ResetDeferredActionsInteractorImpl objects for Dagger's dependency graph from two
 * providers, one for the clean-deferred-actions repository and one for the
 * save-deferred-action-data repository. A caller gets the factory through create. Each get asks
 * both providers for a value and passes them to newInstance, which calls the constructor. The
 * factory stores only the providers, so every get yields a new interactor, and any sharing of
 * repositories depends on what the providers themselves return.
 */
package com.gartatro.android.app.features.welcome.interactor;

import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepository;
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetDeferredActionsInteractorImpl_Factory implements Factory<ResetDeferredActionsInteractorImpl> {
  private final Provider<CleanDeferredActionsRepository> cleanDeferredActionsRepositoryProvider;

  private final Provider<SaveDeferredActionDataRepository> saveDeferredActionDataRepositoryProvider;

  public ResetDeferredActionsInteractorImpl_Factory(
      Provider<CleanDeferredActionsRepository> cleanDeferredActionsRepositoryProvider,
      Provider<SaveDeferredActionDataRepository> saveDeferredActionDataRepositoryProvider) {
    this.cleanDeferredActionsRepositoryProvider = cleanDeferredActionsRepositoryProvider;
    this.saveDeferredActionDataRepositoryProvider = saveDeferredActionDataRepositoryProvider;
  }

  @Override
  public ResetDeferredActionsInteractorImpl get() {
    // The clean repository is requested before the save repository, and if either provider throws,
    // no interactor is built.
    return newInstance(cleanDeferredActionsRepositoryProvider.get(), saveDeferredActionDataRepositoryProvider.get());
  }

  public static ResetDeferredActionsInteractorImpl_Factory create(
      Provider<CleanDeferredActionsRepository> cleanDeferredActionsRepositoryProvider,
      Provider<SaveDeferredActionDataRepository> saveDeferredActionDataRepositoryProvider) {
    return new ResetDeferredActionsInteractorImpl_Factory(cleanDeferredActionsRepositoryProvider, saveDeferredActionDataRepositoryProvider);
  }

  // Lets callers that already hold both repositories build an interactor without going through any
  // provider.
  public static ResetDeferredActionsInteractorImpl newInstance(
      CleanDeferredActionsRepository cleanDeferredActionsRepository,
      SaveDeferredActionDataRepository saveDeferredActionDataRepository) {
    return new ResetDeferredActionsInteractorImpl(cleanDeferredActionsRepository, saveDeferredActionDataRepository);
  }
}
