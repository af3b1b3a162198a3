/*
 * Builds GartatroConfigSharedPrefsImpl from an AppContextProvider and a SchedulersProvider, both
 * supplied lazily through providers. create() captures the two providers, get() resolves them in
 * declaration order on each call, and newInstance() calls the constructor. This is the repository
 * type that the local mediator and state monitor factories also request.
 */
package com.gartatro.gartatro_config.provider.impl.repository;

import com.gartatro.android.common.contextprovider.AppContextProvider;
import com.gartatro.android.common.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GartatroConfigSharedPrefsImpl_Factory implements Factory<GartatroConfigSharedPrefsImpl> {
  /**
   * Yields the AppContextProvider object, not an Android context, so this factory never touches a
   * context itself.
   */
  private final Provider<AppContextProvider> appContextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GartatroConfigSharedPrefsImpl_Factory(Provider<AppContextProvider> appContextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.appContextProvider = appContextProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GartatroConfigSharedPrefsImpl get() {
    return newInstance(appContextProvider.get(), schedulersProvider.get());
  }

  public static GartatroConfigSharedPrefsImpl_Factory create(
      Provider<AppContextProvider> appContextProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GartatroConfigSharedPrefsImpl_Factory(appContextProvider, schedulersProvider);
  }

  public static GartatroConfigSharedPrefsImpl newInstance(AppContextProvider appContextProvider,
      SchedulersProvider schedulersProvider) {
    return new GartatroConfigSharedPrefsImpl(appContextProvider, schedulersProvider);
  }
}
