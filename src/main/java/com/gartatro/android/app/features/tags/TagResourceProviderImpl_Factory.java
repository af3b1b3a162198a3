/*
 * Supplies TagResourceProviderImpl to Dagger, built from an AppContextProvider that get() resolves
 * from its provider at call time; create() wraps the provider and newInstance() builds from a
 * ready dependency.
 */
package com.gartatro.android.app.features.tags;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagResourceProviderImpl_Factory implements Factory<TagResourceProviderImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public TagResourceProviderImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TagResourceProviderImpl get() {
    // A new TagResourceProviderImpl is constructed on every call; any sharing has to come from the
    // scope of the binding.
    return newInstance(appContextProvider.get());
  }

  public static TagResourceProviderImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new TagResourceProviderImpl_Factory(appContextProvider);
  }

  public static TagResourceProviderImpl newInstance(AppContextProvider appContextProvider) {
    return new TagResourceProviderImpl(appContextProvider);
  }
}
