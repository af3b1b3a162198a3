/*
 * Builds BroadcastPublisherImpl objects for Dagger's dependency graph, using an AppContextProvider
 * taken from the injected Provider. get() hands off to newInstance, so each get() call constructs
 * a new publisher, and any scoping or caching is left to whatever wraps this factory.
 */
package com.gartatro.android.common.broadcast;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastPublisherImpl_Factory implements Factory<BroadcastPublisherImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public BroadcastPublisherImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BroadcastPublisherImpl get() {
    // The Provider is queried on every call rather than at construction, so a late-bound or scoped
    // AppContextProvider is picked up here.
    return newInstance(appContextProvider.get());
  }

  public static BroadcastPublisherImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new BroadcastPublisherImpl_Factory(appContextProvider);
  }

  public static BroadcastPublisherImpl newInstance(AppContextProvider appContextProvider) {
    return new BroadcastPublisherImpl(appContextProvider);
  }
}
