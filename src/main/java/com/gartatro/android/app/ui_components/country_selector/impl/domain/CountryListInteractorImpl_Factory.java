/*
 * Supplies CountryListInteractorImpl instances to Dagger from two providers, one for the country
 * list repository and one for the current locale. Callers build the factory through create and
 * then call get whenever they need an interactor. newInstance holds the single constructor call,
 * so get and any direct caller build the interactor the same way.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.domain;

import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepository;
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryListInteractorImpl_Factory implements Factory<CountryListInteractorImpl> {
  private final Provider<CountryListRepository> countryListRepositoryProvider;

  private final Provider<CurrentLocaleProvider> currentLocaleProvider;

  public CountryListInteractorImpl_Factory(
      Provider<CountryListRepository> countryListRepositoryProvider,
      Provider<CurrentLocaleProvider> currentLocaleProvider) {
    this.countryListRepositoryProvider = countryListRepositoryProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  // Each call pulls fresh values from both providers and builds a new interactor, because this
  // factory keeps no instance of its own between calls.
  @Override
  public CountryListInteractorImpl get() {
    return newInstance(countryListRepositoryProvider.get(), currentLocaleProvider.get());
  }

  public static CountryListInteractorImpl_Factory create(
      Provider<CountryListRepository> countryListRepositoryProvider,
      Provider<CurrentLocaleProvider> currentLocaleProvider) {
    return new CountryListInteractorImpl_Factory(countryListRepositoryProvider, currentLocaleProvider);
  }

  public static CountryListInteractorImpl newInstance(CountryListRepository countryListRepository,
      CurrentLocaleProvider currentLocaleProvider) {
    return new CountryListInteractorImpl(countryListRepository, currentLocaleProvider);
  }
}
