/*
 * Builds PlacesInteractorImpl objects for Dagger from a places repository provider. create() wraps
 * the provider in a new factory, and each get() reads one repository from it and hands it to
 * newInstance(), which constructs the interactor.
 */
package com.gartatro.android.core_new.domain.location.impl;

import com.gartatro.android.core_new.domain.location.data.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesInteractorImpl_Factory implements Factory<PlacesInteractorImpl> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public PlacesInteractorImpl_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public PlacesInteractorImpl get() {
    // Any exception thrown by the provider propagates out of get(), since nothing here catches it.
    return newInstance(placesRepositoryProvider.get());
  }

  public static PlacesInteractorImpl_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new PlacesInteractorImpl_Factory(placesRepositoryProvider);
  }

  public static PlacesInteractorImpl newInstance(PlacesRepository placesRepository) {
    return new PlacesInteractorImpl(placesRepository);
  }
}
