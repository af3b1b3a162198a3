/*
 * Supplies AppContextProviderImpl instances to Dagger. Each time get() runs, it resolves an
 * Android Context through the stored Provider and passes it to newInstance, so every call yields a
 * new object.
 */
package com.gartatro.android.common.contextprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppContextProviderImpl_Factory implements Factory<AppContextProviderImpl> {
  private final Provider<Context> contextProvider;

  public AppContextProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppContextProviderImpl get() {
    // The Context is resolved lazily on each call, and the factory itself holds only the Provider.
    return newInstance(contextProvider.get());
  }

  public static AppContextProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new AppContextProviderImpl_Factory(contextProvider);
  }

  public static AppContextProviderImpl newInstance(Context context) {
    return new AppContextProviderImpl(context);
  }
}
