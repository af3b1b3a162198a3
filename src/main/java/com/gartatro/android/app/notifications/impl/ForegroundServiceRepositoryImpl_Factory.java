/*
 * Creates ForegroundServiceRepositoryImpl objects for Dagger from a provider of
 * AppContextProvider. get resolves the context provider and hands it to newInstance, which calls
 * the constructor. Because the factory keeps only the provider, each get returns a new repository.
 */
package com.gartatro.android.app.notifications.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForegroundServiceRepositoryImpl_Factory implements Factory<ForegroundServiceRepositoryImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public ForegroundServiceRepositoryImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ForegroundServiceRepositoryImpl get() {
    // The provider is resolved here rather than in the constructor, so it is not touched until a
    // repository is actually requested.
    return newInstance(appContextProvider.get());
  }

  public static ForegroundServiceRepositoryImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new ForegroundServiceRepositoryImpl_Factory(appContextProvider);
  }

  public static ForegroundServiceRepositoryImpl newInstance(AppContextProvider appContextProvider) {
    return new ForegroundServiceRepositoryImpl(appContextProvider);
  }
}
