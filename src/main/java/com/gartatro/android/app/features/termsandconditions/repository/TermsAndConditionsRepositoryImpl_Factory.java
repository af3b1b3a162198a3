/*
 * Supplies TermsAndConditionsRepositoryImpl to Dagger, built from a TermsAndConditionsAPI and an
 * AppContextProvider. Both are held as providers and resolved only when get() runs, API first,
 * then passed to newInstance(), which calls the constructor directly; create() is the static way
 * to build the factory from the two providers.
 */
package com.gartatro.android.app.features.termsandconditions.repository;

import com.gartatro.android.app.features.termsandconditions.api.TermsAndConditionsAPI;
import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsRepositoryImpl_Factory implements Factory<TermsAndConditionsRepositoryImpl> {
  private final Provider<TermsAndConditionsAPI> apiProvider;

  private final Provider<AppContextProvider> contextProvider;

  public TermsAndConditionsRepositoryImpl_Factory(Provider<TermsAndConditionsAPI> apiProvider,
      Provider<AppContextProvider> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsAndConditionsRepositoryImpl get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static TermsAndConditionsRepositoryImpl_Factory create(
      Provider<TermsAndConditionsAPI> apiProvider, Provider<AppContextProvider> contextProvider) {
    return new TermsAndConditionsRepositoryImpl_Factory(apiProvider, contextProvider);
  }

  /**
   * Argument order is api then contextProvider and must stay matched with the
   * TermsAndConditionsRepositoryImpl constructor.
   */
  public static TermsAndConditionsRepositoryImpl newInstance(TermsAndConditionsAPI api,
      AppContextProvider contextProvider) {
    return new TermsAndConditionsRepositoryImpl(api, contextProvider);
  }
}
