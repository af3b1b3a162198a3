/*
 * Dagger factory that builds an AnalyticsManagerImpl from a single AnalyticsFacade provider. Each
 * get() resolves the facade and passes it to newInstance, creating a new manager on every call;
 * caching is left to the caller's DoubleCheck wrapper.
 */
package com.gartatro.android.analytics.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<AnalyticsFacade> analyticsFacadeProvider;

  public AnalyticsManagerImpl_Factory(Provider<AnalyticsFacade> analyticsFacadeProvider) {
    this.analyticsFacadeProvider = analyticsFacadeProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    return newInstance(analyticsFacadeProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(
      Provider<AnalyticsFacade> analyticsFacadeProvider) {
    return new AnalyticsManagerImpl_Factory(analyticsFacadeProvider);
  }

  public static AnalyticsManagerImpl newInstance(AnalyticsFacade analyticsFacade) {
    return new AnalyticsManagerImpl(analyticsFacade);
  }
}
