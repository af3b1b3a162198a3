/*
 * Supplies ChannelsActionMonitorImpl instances from a single AppContextProvider provider. create()
 * or the constructor stores the provider, and each get() resolves it once and passes the result to
 * newInstance, so every call produces a new monitor.
 */
package com.gartatro.android.app.features.home.channels.domain.impl;

import com.gartatro.android.common.contextprovider.AppContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsActionMonitorImpl_Factory implements Factory<ChannelsActionMonitorImpl> {
  private final Provider<AppContextProvider> appContextProvider;

  public ChannelsActionMonitorImpl_Factory(Provider<AppContextProvider> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChannelsActionMonitorImpl get() {
    // The provider is queried on every call and never cached here, so a null provider or one that
    // throws fails at this point.
    return newInstance(appContextProvider.get());
  }

  public static ChannelsActionMonitorImpl_Factory create(
      Provider<AppContextProvider> appContextProvider) {
    return new ChannelsActionMonitorImpl_Factory(appContextProvider);
  }

  public static ChannelsActionMonitorImpl newInstance(AppContextProvider appContextProvider) {
    return new ChannelsActionMonitorImpl(appContextProvider);
  }
}
