/*
 * Wires the country selector object graph. initialize wraps each factory in DoubleCheck, so the
 * context provider, repository, locale provider and interactor are each built once per component.
 * Every presenter request then creates a new presenter around that shared interactor. The context
 * provider returned to callers is the same instance the repository was built with.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.di;

import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProvider;
import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProviderImpl;
import com.gartatro.android.app.ui_components.country_selector.impl.data.ContextProviderImpl_Factory;
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepositoryImpl;
import com.gartatro.android.app.ui_components.country_selector.impl.data.CountryListRepositoryImpl_Factory;
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProviderImpl;
import com.gartatro.android.app.ui_components.country_selector.impl.data.CurrentLocaleProviderImpl_Factory;
import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractorImpl;
import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractorImpl_Factory;
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorPresenter;
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.CountrySelectorPresenterImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCountrySelectorComponent implements CountrySelectorComponent {
  private final DaggerCountrySelectorComponent countrySelectorComponent = this;

  private Provider<ContextProviderImpl> contextProviderImplProvider;

  private Provider<CountryListRepositoryImpl> countryListRepositoryImplProvider;

  private Provider<CurrentLocaleProviderImpl> currentLocaleProviderImplProvider;

  private Provider<CountryListInteractorImpl> countryListInteractorImplProvider;

  // initialize must run here because every accessor reads the provider fields it assigns.
  private DaggerCountrySelectorComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build(), since the builder takes no settings.
  public static CountrySelectorComponent create() {
    return new Builder().build();
  }

  // Not scoped: each call returns a new presenter, while the interactor it receives is the
  // component's single cached instance.
  private CountrySelectorPresenterImpl countrySelectorPresenterImpl() {
    return new CountrySelectorPresenterImpl(countryListInteractorImplProvider.get());
  }

  // Order matters: each factory captures the provider fields assigned above it, so moving a line
  // before its dependency would pass null into that factory.
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.contextProviderImplProvider = DoubleCheck.provider(ContextProviderImpl_Factory.create());
    // The raw cast lets a Provider<ContextProviderImpl> be passed where a
    // Provider<ContextProvider> is expected. Java generics are invariant, even though the
    // implementation is assignable to the interface.
    this.countryListRepositoryImplProvider = DoubleCheck.provider(CountryListRepositoryImpl_Factory.create((Provider) contextProviderImplProvider));
    this.currentLocaleProviderImplProvider = DoubleCheck.provider(CurrentLocaleProviderImpl_Factory.create());
    this.countryListInteractorImplProvider = DoubleCheck.provider(CountryListInteractorImpl_Factory.create((Provider) countryListRepositoryImplProvider, (Provider) currentLocaleProviderImplProvider));
  }

  @Override
  public CountrySelectorPresenter getCountrySelectorPresenter() {
    return countrySelectorPresenterImpl();
  }

  @Override
  public ContextProvider getContextProvider() {
    return contextProviderImplProvider.get();
  }

  public static final class Builder {
    private Builder() {
    }

    public CountrySelectorComponent build() {
      return new DaggerCountrySelectorComponent();
    }
  }
}
