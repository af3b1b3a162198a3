/*
 * Supplies CountrySelectorPresenterImpl instances to Dagger from a provider of the country list
 * interactor. It follows the same path as the interactor factory: create builds the factory, get
 * supplies a presenter, and newInstance holds the constructor call.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter;

import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySelectorPresenterImpl_Factory implements Factory<CountrySelectorPresenterImpl> {
  private final Provider<CountryListInteractor> countryListInteractorProvider;

  public CountrySelectorPresenterImpl_Factory(
      Provider<CountryListInteractor> countryListInteractorProvider) {
    this.countryListInteractorProvider = countryListInteractorProvider;
  }

  // Every call asks the provider for an interactor and wraps it in a new presenter, so two calls
  // return two distinct presenters.
  @Override
  public CountrySelectorPresenterImpl get() {
    return newInstance(countryListInteractorProvider.get());
  }

  public static CountrySelectorPresenterImpl_Factory create(
      Provider<CountryListInteractor> countryListInteractorProvider) {
    return new CountrySelectorPresenterImpl_Factory(countryListInteractorProvider);
  }

  public static CountrySelectorPresenterImpl newInstance(
      CountryListInteractor countryListInteractor) {
    return new CountrySelectorPresenterImpl(countryListInteractor);
  }
}
