/*
 * Creates HomePageAnalyticsManagerImpl objects from a single AnalyticsManager provider. get() asks
 * the provider on each call and passes the result to newInstance, which builds a new manager every
 * time, while create only wraps the provider and resolves nothing until get() is called.
 */
package com.gartatro.android.app.features.home.analytics;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageAnalyticsManagerImpl_Factory
    implements Factory<HomePageAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomePageAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomePageAnalyticsManagerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static HomePageAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomePageAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  public static HomePageAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new HomePageAnalyticsManagerImpl(analyticsManager);
  }
}
