/*
 * Builds PhoneNumberValidatorImpl for Dagger, resolving an AppContextProvider from its Provider
 * only when get is called. Unlike the dependency-free factories, create makes a new factory per
 * call.
 */
package com.gartatro.android.app.features.identity.validation.phone;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberValidatorImpl_Factory implements Factory<PhoneNumberValidatorImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public PhoneNumberValidatorImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PhoneNumberValidatorImpl get() {
    // The provider is queried on every get, so whether the context provider is shared or fresh
    // depends on the binding behind it.
    return newInstance(appContextProvider.get());
  }

  public static PhoneNumberValidatorImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new PhoneNumberValidatorImpl_Factory(appContextProvider);
  }

  public static PhoneNumberValidatorImpl newInstance(AppContextProvider appContextProvider) {
    return new PhoneNumberValidatorImpl(appContextProvider);
  }
}
