/*
 * Supplies SpotlightAnalyticsManagerImpl to Dagger by wrapping a single AnalyticsManager provider;
 * each get() fetches an AnalyticsManager from it and constructs a new manager through newInstance.
 */
package com.gartatro.android.app.features.home.spotlight;

import com.gartatro.android.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightAnalyticsManagerImpl_Factory implements Factory<SpotlightAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SpotlightAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SpotlightAnalyticsManagerImpl get() {
    // Nothing is cached here, so two get() calls return two separate managers, which share one
    // AnalyticsManager only if the provider hands back the same object.
    return newInstance(analyticsManagerProvider.get());
  }

  public static SpotlightAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SpotlightAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  public static SpotlightAnalyticsManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new SpotlightAnalyticsManagerImpl(analyticsManager);
  }
}
