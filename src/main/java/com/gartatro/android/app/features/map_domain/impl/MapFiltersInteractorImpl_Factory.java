/*
 * Builds MapFiltersInteractorImpl objects from a MapUiPreferencesRepository obtained through one
 * provider. create stores the provider, get resolves it and delegates to newInstance, and
 * newInstance calls the constructor.
 */
package com.gartatro.android.app.features.map_domain.impl;

import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFiltersInteractorImpl_Factory implements Factory<MapFiltersInteractorImpl> {
  private final Provider<MapUiPreferencesRepository> preferencesRepositoryProvider;

  public MapFiltersInteractorImpl_Factory(
      Provider<MapUiPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public MapFiltersInteractorImpl get() {
    // The same preferences repository type is also injected into MapInteractorImpl by its factory,
    // so the provider's scoping decides whether the filters and map interactors share one
    // repository.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static MapFiltersInteractorImpl_Factory create(
      Provider<MapUiPreferencesRepository> preferencesRepositoryProvider) {
    return new MapFiltersInteractorImpl_Factory(preferencesRepositoryProvider);
  }

  public static MapFiltersInteractorImpl newInstance(
      MapUiPreferencesRepository preferencesRepository) {
    return new MapFiltersInteractorImpl(preferencesRepository);
  }
}
