/*
 * Builds CountryListRepositoryImpl objects for Dagger, each from whatever ContextProvider the
 * stored provider yields at that moment.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListRepositoryImpl_Factory implements Factory<CountryListRepositoryImpl> {
  private final Provider<ContextProvider> contextProvider;

  public CountryListRepositoryImpl_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryListRepositoryImpl get() {
    // The context provider is resolved on every get, so any caching comes from the Provider passed
    // to create.
    return newInstance(contextProvider.get());
  }

  public static CountryListRepositoryImpl_Factory create(
      Provider<ContextProvider> contextProvider) {
    return new CountryListRepositoryImpl_Factory(contextProvider);
  }

  public static CountryListRepositoryImpl newInstance(ContextProvider contextProvider) {
    return new CountryListRepositoryImpl(contextProvider);
  }
}
